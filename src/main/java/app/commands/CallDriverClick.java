/*
 * Click listener that asks before calling the driver. A tap records an event and shows a confirm
 * or cancel dialog. Confirming records a second event and queues a CallbackCommand for the current
 * order through the command invoker.
 */
package app.commands;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import app.core.SessionState;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import kotlin.jvm.functions.Function0;

public class CallDriverClick extends BaseDialogClick {

    private final OrderScreenComponent deps;

    public CallDriverClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    @Override
    public void onClick(View v) {
        deps.getRouterFacade().trackEvent("bCallActiveD");

        Context context = v.getContext();
        // The action runs only if the user presses the positive button. Cancelling only closes the
        // dialog.
        Function0 action = new CallDriverAction(deps);
        showDialogWithResources(
                context, AppResourceIds.callConfirmMessage, AppResourceIds.confirmButton, AppResourceIds.cancelButton, action
        );
    }

    /**
     * Holds the component so the queued command can get its HTTP client and toast controller when
     * the user confirms.
     */
    private static class CallDriverAction implements Function0 {

        private final OrderScreenComponent deps;

        private CallDriverAction(OrderScreenComponent deps) {
            this.deps = deps;
        }

        @Override
        public Unit invoke() {
            deps.getRouterFacade().trackEvent("cCallActiveD");
            // SessionState.currentOrderId is read when the user confirms, not at tap time, so it
            // targets whatever order is current by then.
            deps.getCommandInvoker().enqueue(
                    new CallbackCommand(SessionState.currentOrderId, deps.getHttpClient(), deps.getToastController())
            );
            return null;
        }

    }
}
