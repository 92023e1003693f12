package units;

import android.content.Context;

import dimens.DimensionHelper;

/** dp to pixels under the name the order screen's blocks call (DimensionHelper does it). */
public final class DpConverter {
    private DpConverter() {
    }

    public static int dpToPx(Context context, int dp) {
        return DimensionHelper.dp(context, dp);
    }
}
