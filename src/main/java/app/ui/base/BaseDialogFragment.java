/*
 * Base dialog fragment that injects views after the superclass has handled view creation and
 * registers with EventProcessor on attach. Unlike BaseFragment and BaseBottomSheetFragment,
 * registration here happens before super.onAttach, so the fragment is registered before it is
 * attached to its host.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.routes.EventProcessor;
import kotlin.jvm.internal.Intrinsics;
import views.ViewInjector;

public abstract class BaseDialogFragment extends DialogFragment {

    public BaseDialogFragment() {
    }

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.INSTANCE.inject(view);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        EventProcessor.register(this);
        super.onAttach(context);
    }
}
