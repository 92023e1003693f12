package ui.orderactions;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import buttonsblock.MainPreferencesEffect;

import com.google.android.material.button.MaterialButton;
import com.priravik.driver.R;

import statuspanel.StatusItem;

/**
 * Colours the order screen's main button by the step it takes (to the pick-up point, on the way,
 * complete), grey while it can't be tapped.
 */
final class MainActionBinder {
    static final MainActionBinder INSTANCE = new MainActionBinder();

    private MainActionBinder() {
    }

    void bindMainAction(MaterialButton button, MainPreferencesEffect state) {
        StatusItem step = StatusItem.next(state.getOrder());
        int colour = !button.isEnabled() || step == null ? R.color.main_action_disabled
                : step == StatusItem.IN_PLACE ? R.color.main_action_in_place
                : step == StatusItem.ON_WAY ? R.color.main_action_on_way
                : R.color.main_action_complete;
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), colour)));
    }
}
