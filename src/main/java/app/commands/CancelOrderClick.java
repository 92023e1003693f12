/*
 * Each tap silences the order-assigned sound first and then parses the current order id. A missing
 * id shows a toast. Otherwise the tap records an analytics event with the order id and status
 * parameters and hands the order id to the device-info navigator.
 */
package app.commands;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.core.SessionState;
import app.panel.OrderScreenComponent;
import app.providers.StatusParams;
import app.resources2.AppResourceIds;
import app.sound.NotificationType;
import analytics.Params;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;

/**
 * Opens the cancel screen, as the cancel dialog or by the order's type, depending on offline state and the sound player.
 */
public class CancelOrderClick extends BaseDialogClick {
    private final OrderScreenComponent deps;
    /**
     * Stays false when the one-argument constructor is used. When true, the event gets an extra
     * screen parameter.
     */
    private final Boolean cancelByDriver;

    public CancelOrderClick(OrderScreenComponent deps, boolean byDriver) {
        this.deps = deps;
        this.cancelByDriver = byDriver;
    }

    public CancelOrderClick(OrderScreenComponent deps) {
        this.deps = deps;
        this.cancelByDriver = false;
    }

    @Override
    public void onClick(final View v) {
        FragmentActivity activity = ErrorHelper.findActivity(v);

        // Runs before the id check, so the sound stops even when no order is open.
        deps.getDispatchers().stop(NotificationType.OrderAssigned);

        // An empty id maps to 0 and takes the toast branch. A non-numeric id makes Long.parseLong
        // throw NumberFormatException.
        long orderId = SessionState.currentOrderId.isEmpty() ? 0L : Long.parseLong(SessionState.currentOrderId);
        if (orderId == 0) {
            ToastHelper.show(activity, activity.getString(AppResourceIds.orderMissingError));
        } else {
            // Order id plus the parameters derived from the current status value, merged into one
            // set.
            Params notReason = Params.of("id_order", orderId)
                    .merge(StatusParams.of(SessionState.statusType.getValue()));

            if (cancelByDriver) {
                notReason.put("screen", "app");
            }
            deps.getRouterFacade().trackEvent("bOrderRequestCancel", notReason);
            // Online with an auto-assign cancel goes to openCancelOrder. Being offline, or having
            // no such cancel, goes to openCancelOrderByType with null extra arguments.
            if (!SessionState.isOffline && deps.getSoundPlayer().isAutoAssignCancelled()) {
                activity = ErrorHelper.findActivity(v);
                // Throws NullPointerException if the view is not attached to an activity.
                Objects.requireNonNull(activity);
                deps.getDeviceInfo().openCancelOrder(activity, orderId, false);
            } else {
                deps.getDeviceInfo().openCancelOrderByType(activity, orderId, null, null);
            }
        }
    }
}
