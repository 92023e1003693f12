/*
 * Rejects the current order. It requires a DialogHost activity, logs the tap, and calls
 * respondToOrder with the order id prefixed by a minus sign, for example "123" becomes "-123".
 */
package app.commands;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.ButtonEvents;
import app.core.SessionState;
import app.host.DialogHost;
import app.panel.OrderScreenComponent;
import app.ui.ErrorHelper;

public class RejectOrderClick extends BaseDialogClick {
    private final OrderScreenComponent deps;

    public RejectOrderClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    @Override
    public void onClick(final View v) {
        FragmentActivity activity = ErrorHelper.findActivity(v);
        if (!(activity instanceof DialogHost)) {
            final String canonical = DialogHost.class.getCanonicalName();
            throw new RuntimeException("Context doesn't implement " + canonical);
        }

        deps.getOrderActionsApi().logReject(ButtonEvents.Order.Action.TAP);
        deps.getDeviceInfo().respondToOrder(activity, "-" + SessionState.currentOrderId);
    }
}
