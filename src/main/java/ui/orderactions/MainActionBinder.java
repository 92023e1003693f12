package ui.orderactions;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import buttonsblock.MainPreferencesEffect;

import com.google.android.material.button.MaterialButton;
import com.priravik.driver.R;

import statuspanel.StatusItem;

/**
 * Colours the order screen's main button by the step it takes (to the pick-up point, on the way,
 * complete), grey while it can't be tapped; shows the minutes' slider while the order is to be
 * accepted.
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
        // The minutes to the client are chosen on the slider while the order waits to be accepted.
        boolean accepting = state.getCurrentOrder() != null && !state.getCurrentOrder().getFlags().isAccepted();
        ((View) button.getParent().getParent()).findViewById(R.id.timeSlider).setVisibility(accepting ? View.VISIBLE : View.GONE);
    }
}
