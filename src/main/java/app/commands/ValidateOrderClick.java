/*
 * Asks to confirm fiscalizing the order. On confirm it reads the current order id at that moment
 * and queues a FiscalizeCommand only for a valid id.
 */
package app.commands;

import kotlin.Unit;

import android.text.TextUtils;
import android.view.View;

import dialogs.AlertDialogs;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import app.core.SessionState;

public class ValidateOrderClick extends BaseDialogClick {
    private final OrderScreenComponent deps;

    public ValidateOrderClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    private boolean isValidId(String id) {
        return !TextUtils.isEmpty(id) && !"0".equals(id);
    }

    private Unit requestOrder() {
        final String id = SessionState.currentOrderId;
        // An empty or "0" id does nothing, with no toast.
        if (isValidId(id)) {
            deps.getCommandInvoker().enqueue(
                    new FiscalizeCommand(id, deps.getHttpClient(), deps.getToastController())
            );
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Built on the view's context without the DialogHost check that the base helpers make.
        new AlertDialogs.Builder(v.getContext())
                .setMessage(AppResourceIds.validateOrderMessage)
                .setPositiveText(AppResourceIds.confirmButton)
                .setPositiveAction(this::requestOrder)
                .setNegativeText(AppResourceIds.cancelButton)
                .showDialog();
    }
}
