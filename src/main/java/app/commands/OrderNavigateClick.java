/*
 * Opens navigation for the current order. If there is no order info, nothing happens, and no event
 * is recorded either. Otherwise it records the tap and then picks between turn-by-turn navigation
 * to the first address and the pick-address screen.
 */
package app.commands;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import app.core.SessionState;
import app.map.NavigatorOpener;
import app.panel.OrderScreenComponent;
import app.providers.StatusParams;
import orderinfo.OrderAddress;
import app.ui.ErrorHelper;

public class OrderNavigateClick implements View.OnClickListener {
    private final OrderScreenComponent deps;

    public OrderNavigateClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    @Override
    public void onClick(View v) {
        OrderInfoDto order = deps.getDatabase().getOrderInfoFlow().getValue();
        if (order == null) return;
        deps.getRouterFacade().trackEvent("bNavigatorActive", StatusParams.of(SessionState.statusType.getValue())
                .put("id_order", order.getOrderId()));

        FragmentActivity activity = ErrorHelper.findActivity(v);

        if (activity == null)
            return;

        try {
            StatusDto status = SessionState.currentStatus;
            // Only the first address is used. With an empty list, get(0) throws and the catch
            // below ends the tap without any UI.
            OrderAddress address = order.getAddresses().get(0);
            // Coordinates are used only for a complete address while the status is mission start
            // or courier set.
            if (status != null && address != null && address.isComplete() && (status.getType().isMissionStart() || status.getType().isCourierSet())) {
                new NavigatorOpener(deps.getOrderStatusSource()).openNavigationToCoordinates(v, address.getLatitude(), address.getLongitude());
            } else {
                // Every other case shows the address picker for the order id.
                deps.getDeviceInfo().showPickAddressFragment(activity.getSupportFragmentManager(), order.getOrderId());
            }
        } catch (Throwable ignore) {
        }
    }
}
