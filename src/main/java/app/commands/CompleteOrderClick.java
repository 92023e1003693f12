/*
 * Handles the complete-order tap. It disables the button, requires a DialogHost activity and
 * records completion for the current order. If the last address of the order is not complete and
 * the status is not a delivery, it runs a nearby-address check and stops. Otherwise it either asks
 * for confirmation or opens the complete screen directly. The order local store sees
 * onConfirmShown, then either onConfirmAccepted or onConfirmDeclined.
 */
package app.commands;

import javax.inject.Provider;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.util.List;

import dialogs.AlertDialogs;
import app.base.BaseActivity;
import app.core.SessionState;
import app.host.DialogHost;
import app.order.ui2.OrderViewModelBinder;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import orderinfo.OrderAddress;
import app.ui.ErrorHelper;
import app.util.ListChecks;

public class CompleteOrderClick extends BaseDialogClick {
    private final OrderScreenComponent deps;

    public CompleteOrderClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    /**
     * Checks only the last address. A null order, or a null or empty address list, counts as not
     * incomplete. Example: addresses [complete, incomplete] gives true.
     */
    private boolean lastAddressIncomplete() {
        OrderInfoDto order = deps.getDatabase().getOrderInfoFlow().getValue();
        if (order == null) return false;
        List<OrderAddress> addresses = order.getAddresses();
        return addresses != null && !addresses.isEmpty() && !addresses.get(addresses.size() - 1).isComplete();
    }

    /**
     * Positive action: tells the store the confirm was accepted, then opens the complete screen.
     */
    private Unit finishOrder(@NonNull Context context) {
        deps.getOrderLocalStore().onConfirmAccepted();
        deps.getDeviceInfo().openCompleteOrder(context, false, false);
        return null;
    }

    private Unit rollbackOrder() {
        deps.getOrderLocalStore().onConfirmDeclined();
        return null;
    }

    /**
     * Only the cancel action re-enables the button. Pressing positive or negative leaves it
     * disabled.
     */
    private void confirmFinish(@NonNull Context context, @NonNull Button button) {
        new AlertDialogs.Builder(context)
                .setTitle(AppResourceIds.completeOrderTitle)
                .setMessage(AppResourceIds.completeOrderMessage)
                .setPositiveText(AppResourceIds.completeOrderButton)
                .setNegativeText(AppResourceIds.defaultNegativeButton)
                .setPositiveAction(() -> finishOrder(context))
                .setNegativeAction(this::rollbackOrder)
                .setCancelAction(() -> {
                    button.setEnabled(true);
                    return null;
                })
                .showDialog();
    }

    @Override
    public void onClick(View v) {
        // The listener must be attached to a Button, or the cast throws ClassCastException.
        Button button = (Button) v;
        button.setEnabled(false);
        Context context = ErrorHelper.findActivity(v);

        // A null activity also fails instanceof, so this throws too.
        if (!(context instanceof DialogHost)) {
            throw new RuntimeException("Context does not implement " + DialogHost.class.getCanonicalName());
        }

        deps.getOrderTracker().trackComplete(SessionState.currentOrderId);

        StatusDto status = SessionState.currentStatus;
        boolean isDeliveryStatus = status != null && status.getBehaviour().isDelivery();
        // Delivery statuses skip the nearby-address check even when the last address is
        // incomplete.
        if (lastAddressIncomplete() && !isDeliveryStatus) {
            // Outside a BaseActivity no check runs, but the button is still re-enabled and the
            // flow stops.
            if (context instanceof BaseActivity) {
                new OrderViewModelBinder((BaseActivity) context, deps.getRouterFacade(), deps.getDeviceInfo(), (Provider) deps.getResourceManager())
                        .checkNearbyAddress();
            }
            button.setEnabled(true);
            return;
        }

        List items = deps.getDatabase().getLocations();
        // Confirmation appears only when completion has not been reached yet and the database
        // holds locations. In every other case the complete screen opens directly.
        if (!SessionState.completeReached && !ListChecks.isEmpty(items)) {
            deps.getOrderLocalStore().onConfirmShown();
            confirmFinish(context, button);
        } else {
            deps.getDeviceInfo().openCompleteOrder(context, false, false);
            button.setEnabled(true);
        }
    }
}
