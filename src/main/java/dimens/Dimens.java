/*
 * Converts dp to whole pixels by screen density: 10 dp at 2.75 gives 28.
 */
package dimens;

import android.content.Context;

/** Density-independent sizes in pixels. */
public final class Dimens {
    private Dimens() {
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
