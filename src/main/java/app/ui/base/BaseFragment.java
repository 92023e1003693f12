/*
 * Base fragment acting as a content host. It registers with EventProcessor after attaching and
 * injects views as soon as they are created. getContentView returns the fragment's view through
 * requireView, which throws IllegalStateException before onCreateView or after the view is
 * destroyed. No snackbar anchor is offered.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.routes.EventProcessor;
import host.ContentHost;
import kotlin.jvm.internal.Intrinsics;
import views.ViewInjector;

public abstract class BaseFragment extends Fragment implements ContentHost {

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public View getContentView() {
        View requireView = requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
        return requireView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewInjector.INSTANCE.inject(view);
    }

    @Override
    public View getSnackbarAnchor() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        EventProcessor.register(this);
    }
}
