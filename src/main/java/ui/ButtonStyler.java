package ui;

import android.widget.Button;

import com.google.android.material.button.MaterialButton;

/** Shapes the order panels' buttons. */
public final class ButtonStyler {
    private ButtonStyler() {
    }

    /** Rounds a Material button's corners; a missing button or another kind of button is left as it is. */
    public static void setRadius(Button button, int radiusPx) {
        if (button instanceof MaterialButton) {
            ((MaterialButton) button).setCornerRadius(radiusPx);
        }
    }
}
