/*
 * Queues a WaitClientCommand. When confirmOrderDriving is set it asks first; otherwise it queues
 * the command straight away.
 */
package app.commands;

import kotlin.Unit;

import android.view.View;

import app.core.AppPreferences;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;

public class RunRequestClick extends BaseDialogClick {

    private final OrderScreenComponent deps;

    public RunRequestClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    /**
     * Adapts enqueueRequest to the Unit-returning shape that the dialog action expects.
     */
    private Unit runRequest() {
        enqueueRequest();
        return null;
    }

    private void enqueueRequest() {
        WaitClientCommand command = new WaitClientCommand(deps.getHttpClient(), deps.getToastController());
        deps.getCommandInvoker().enqueue(command);
    }

    @Override
    public void onClick(View v) {
        if (AppPreferences.confirmOrderDriving) {
            showDialogWithResources(
                    v.getContext(),
                    AppResourceIds.waitClientConfirmMessage,
                    AppResourceIds.confirmButton,
                    AppResourceIds.cancelButton,
                    this::runRequest
            );
        } else {
            enqueueRequest();
        }
    }
}
