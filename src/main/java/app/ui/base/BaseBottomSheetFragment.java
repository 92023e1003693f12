/*
 * Base bottom sheet dialog fragment. It inflates an optional layout, injects views once they exist
 * and registers itself with EventProcessor on attach. Each time its dialog is shown, the show
 * listener finds the sheet container above the fragment's view and opens it fully expanded. The
 * sheet then has no collapsed stop and zero peek height, fits its content and reports sheet
 * callbacks to the back callback helper. getContentView prefers the dialog window's decor view, so
 * content hosts reach the whole dialog.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.routes.EventProcessor;
import host.ContentHost;
import kotlin.jvm.internal.Intrinsics;
import sheet.BackCallbackHelper;
import views.ViewInjector;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements ContentHost {

    private final boolean fitToContents = true;
    private final BackCallbackHelper backCallbackHelper = new BackCallbackHelper(this, false, 2, null);
    /**
     * -1 means no layout was given, and onCreateView then defers to the superclass.
     */
    private int layoutResId = -1;

    public BaseBottomSheetFragment() {
    }

    public BaseBottomSheetFragment(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public View getContentView() {
        Dialog dialog = getDialog();
        View view = dialog != null ? dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null : null;
        // Falls back to the fragment's own view when there is no dialog or window yet. requireView
        // throws IllegalStateException if that view does not exist either.
        if (view == null) {
            view = requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (layoutResId != -1) {
            return inflater.inflate(layoutResId, container, false);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.INSTANCE.inject(view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // The listener runs on every show, so the behavior settings are applied again each time
        // the dialog appears.
        dialog.setOnShowListener(di -> configureBottomSheet(BaseBottomSheetFragment.this, di));
        return dialog;
    }

    @Override
    public View getSnackbarAnchor() {
        return null;
    }

    public BackCallbackHelper getBackCallbackHelper() {
        return backCallbackHelper;
    }

    public boolean getFitToContents() {
        return fitToContents;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        EventProcessor.register(this);
    }

    // Sets up the behavior of the sheet's parent once the dialog is shown.
    private static void configureBottomSheet(BaseBottomSheetFragment fragment, DialogInterface dialog) {
        View view;
        ViewParent parent;
        View rootView = fragment.getView();
        if (rootView != null) {
            parent = rootView.getParent();
        } else {
            parent = null;
        }
        // Skips configuration when the fragment's view is not yet under a parent view.
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        if (view != null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            CoordinatorLayout.LayoutParams coordinatorLp = lp instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) lp : null;
            // BottomSheetBehavior.from throws when the view's params are not CoordinatorLayout
            // params, so this check leaves other parents untouched.
            if (coordinatorLp != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height
                // rather than at the peek height.
                behavior.setState(3);
                behavior.setSkipCollapsed(true);
                behavior.setPeekHeight(0);
                behavior.setFitToContents(fragment.getFitToContents());
                behavior.addBottomSheetCallback(fragment.getBackCallbackHelper());
                coordinatorLp.setBehavior(behavior);
            }
        }
    }

}
