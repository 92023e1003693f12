/*
 * Opens the order for this listener's order id, after logging the tap. If new-panel call types are
 * disabled, the order is requested through the location provider. Otherwise the app navigates
 * inside the order nav host to the call-to-client destination. Either way the route name, when
 * there is one, goes along as the title.
 */
package app.commands;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.ButtonEvents;
import app.layout.ViewIds;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import client.ClientPoint;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import com.priravik.driver.feature.order.CallToClientFragmentArgs;

public class OpenOrderClick extends BaseDialogClick {
    private final OrderScreenComponent deps;
    private final String orderId;
    private final ClientPoint orderRoute;

    public OpenOrderClick(OrderScreenComponent deps, String orderId, @Nullable ClientPoint orderRoute) {
        this.deps = deps;
        this.orderId = orderId;
        this.orderRoute = orderRoute;
    }

    private void openOrder(@NonNull Context context, @NonNull View view) {
        // Both "" and "0" count as no order, and the user sees a toast.
        if (TextUtils.isEmpty(orderId) || "0".equals(orderId)) {
            ToastHelper.show(ErrorHelper.unwrap(context), context.getString(AppResourceIds.orderUnavailableError));
            return;
        }

        // With no route the title is null, and both branches pass that null on.
        final String title = orderRoute == null ? null : orderRoute.getName();
        // The older path requests the order by numeric id and does not use the view.
        if (!deps.getNotificationHub().isNewPanelWithCallTypesEnabled()) {
            deps.getLocationProvider().requestOrder(Long.parseLong(orderId), title);
            return;
        }

        FragmentActivity activity = ErrorHelper.findActivity(view);
        if (activity == null)
            return;

        // If no fragment is found under the nav host id, the tap does nothing more.
        NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager().
                findFragmentById(ViewIds.orderNavHost);
        if (navHostFragment != null) {
            CallToClientFragmentArgs args = new CallToClientFragmentArgs(title);
            navHostFragment.getNavController().navigate(ViewIds.callToClientDestination, args.toBundle());
        }
    }

    @Override
    public void onClick(View v) {
        deps.getOrderActionsApi().logOpenOrder(ButtonEvents.Order.Action.TAP);
        openOrder(v.getContext(), v);
    }
}
