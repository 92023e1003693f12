package payoff;

import android.content.Context;

/** A payment page and the balance top-up (app.navigation.ReplenishNavigator). */
public interface PayOffNavigator {
    void openUrl(Context context, String url, String title);

    void openReplenish(Context context, long amount);
}
