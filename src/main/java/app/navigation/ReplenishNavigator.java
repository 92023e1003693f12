/*
 * Opens payment screens: either a URL through the shared web screen factory, or the replenish
 * activity for the long value j. The third openUrl argument is forwarded unchecked and may be
 * null.
 */
package app.navigation;

import android.content.Context;

import com.quararo.web.WebActivityFactory;
import com.priravik.feature.replenish.ui.ReplenishActivity;

import kotlin.jvm.internal.Intrinsics;

import payoff.PayOffNavigator;

public final class ReplenishNavigator implements PayOffNavigator {
    @Override
    public void openUrl(Context context, String url, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        WebActivityFactory.start(context, url, str, false, true);
    }

    @Override
    public void openReplenish(Context context, long j) {
        Intrinsics.checkNotNullParameter(context, "context");
        ReplenishActivity.Companion.start(context, j);
    }
}
