/*
 * Opens options editing for an order with the fixed action string "default" and editing allowed.
 */
package app.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quararo.order_options_edit.options.OptionsEditActivity;

import routes.RouteNavigator;

public final class OrderOptionsRouter implements RouteNavigator {

    @Override
    public void openOptionsEditDefault(@NonNull Context context, long orderId) {
        OptionsEditActivity.Companion.start(context, orderId, "default", false);
    }
}
