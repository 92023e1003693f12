package routes;

import android.content.Context;

/** Opens the order's options (app.navigation.OrderOptionsRouter). */
public interface RouteNavigator {
    void openOptionsEditDefault(Context context, long orderId);
}
