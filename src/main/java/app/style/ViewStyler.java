package app.style;

import android.view.View;

import dimens.DimensionHelper;
import resources.Ids;

/**
 * The order panels' common look, applied to a panel's content before its parts are bound: its two
 * action buttons get the 18 dp vertical padding of the order screen's action buttons.
 */
public final class ViewStyler {
    public static final ViewStyler INSTANCE = new ViewStyler();

    private ViewStyler() {
    }

    public void apply(View content) {
        int padding = DimensionHelper.dp(content.getContext(), 18);
        for (int id : new int[]{Ids.secondaryButton, Ids.mainButton}) {
            View button = content.findViewById(id);
            if (button != null) {
                applyPadding(button, padding);
            }
        }
    }

    /** One button's vertical padding, in pixels. */
    public static void applyPadding(View button, int padding) {
        button.setPadding(button.getPaddingLeft(), padding, button.getPaddingRight(), padding);
    }
}
