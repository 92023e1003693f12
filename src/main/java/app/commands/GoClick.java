/*
 * Starts driving to the order. A tap records bGo with the order id, plus an end-of-waiting event
 * if the status is waiting. With confirmOrderDriving set, a dialog is shown and GoAction starts
 * driving when the user confirms. Otherwise driving starts at once.
 */
package app.commands;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;
import android.widget.Button;

import app.core.AppPreferences;
import app.core.SessionState;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import analytics.Params;
import app.ui.ErrorHelper;

public class GoClick extends BaseDialogClick {
    private final OrderScreenComponent deps;

    public GoClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    @Override
    public void onClick(View v) {
        // The listener must be attached to a Button, or the cast throws ClassCastException.
        Button button = (Button) v;
        button.setEnabled(false);

        final Params reason = Params.of("id_order", SessionState.currentOrderId);
        deps.getRouterFacade().trackEvent("bGo", reason);
        if (SessionState.statusType.isMissionDoWaiting()) {
            deps.getRouterFacade().trackEvent("bGoEndExpectation", "id_order", SessionState.currentOrderId);
        }

        if (AppPreferences.confirmOrderDriving) {
            Function0 action = new GoAction(deps);
            showSimpleDialog(ErrorHelper.findActivity(v), AppResourceIds.goConfirmMessage, action);
        } else {
            deps.getMapController().startDriving();
        }

        // The button comes back on right after the dialog is shown, not when it is answered.
        button.setEnabled(true);
    }

    /**
     * Runs on confirm. It reads the order id and waiting status again at that moment and records
     * the confirm events before starting driving.
     */
    private static class GoAction implements Function0 {

        private final OrderScreenComponent deps;

        private GoAction(OrderScreenComponent deps) {
            this.deps = deps;
        }

        @Override
        public Unit invoke() {
            deps.getRouterFacade().trackEvent("sGo", "id_order", SessionState.currentOrderId);
            if (SessionState.statusType.isMissionDoWaiting()) {
                deps.getRouterFacade().trackEvent("sGoEndExpectation", "id_order", SessionState.currentOrderId);
            }

            deps.getMapController().startDriving();
            return null;
        }
    }
}
