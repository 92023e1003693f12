/*
 * Records the chat tap, then opens chat for the current order when there is an id and the view
 * belongs to an activity.
 */
package app.commands;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics.ButtonEvents;
import app.core.SessionState;
import app.panel.OrderScreenComponent;
import app.ui.ErrorHelper;

public class OpenChatClick extends BaseDialogClick {
    private final OrderScreenComponent deps;

    public OpenChatClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    @Override
    public void onClick(View v) {
        deps.getOrderActionsApi().logOpenChat(ButtonEvents.Order.Action.TAP);
        FragmentActivity activity = ErrorHelper.findActivity(v);
        if (!TextUtils.isEmpty(SessionState.currentOrderId) && activity != null) {
            // Parsing and re-printing normalizes the id, for example "007" becomes "7". A
            // non-numeric id makes parseLong throw NumberFormatException.
            deps.getDeviceInfo().openChat(activity, Long.toString(Long.parseLong(SessionState.currentOrderId)));
        }
    }
}
