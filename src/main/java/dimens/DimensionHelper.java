package dimens;

import android.content.Context;

/** Density-independent sizes in pixels. */
public final class DimensionHelper {
    private DimensionHelper() {
    }

    /** 18 dp gives 27 px at density 1.5. */
    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
