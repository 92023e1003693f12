package sheet;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Follows a bottom sheet's state for the fragment that shows it: once the sheet is swiped away
 * (hidden), the fragment is dismissed, as back would dismiss it. allowStateLoss (false unless
 * given) picks dismissAllowingStateLoss.
 */
public final class BackCallbackHelper extends BottomSheetBehavior.BottomSheetCallback {
    private final DialogFragment fragment;
    private final boolean allowStateLoss;

    public BackCallbackHelper(DialogFragment fragment, boolean allowStateLoss) {
        this.fragment = fragment;
        this.allowStateLoss = allowStateLoss;
    }

    /**
     * Kotlin's default-argument form: bit 2 of mask leaves allowStateLoss at false.
     */
    public BackCallbackHelper(DialogFragment fragment, boolean allowStateLoss, int mask, DefaultConstructorMarker marker) {
        this(fragment, (mask & 2) == 0 && allowStateLoss);
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState != BottomSheetBehavior.STATE_HIDDEN) {
            return;
        }
        if (allowStateLoss) {
            fragment.dismissAllowingStateLoss();
        } else {
            fragment.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
