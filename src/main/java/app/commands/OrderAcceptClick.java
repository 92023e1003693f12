/*
 * Accepts the current order. It implements OnClickListener directly instead of extending the
 * dialog base. It silences the assigned sound, checks the id and disables the button. It also
 * removes the order status UI and queues an OrderAcceptCommand stamped with the injected clock's
 * time. The command's afterRequest re-enables the button on failure. On success it records the
 * acceptance and collapses or expands the sheet according to a state flag.
 */
package app.commands;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;
import com.priravik.driver.feature.commandinvoker.command.order.actions.OrderAcceptCommand;
import com.priravik.remote.dto.StateFlag;

import app.core.SessionState;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import app.main.SheetStateHolder;
import app.sound.NotificationType;
import app.time.TimeSource;
import analytics.Params;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;

public class OrderAcceptClick implements View.OnClickListener {
    private final OrderScreenComponent deps;
    /**
     * Its now() value is passed to the command as the accept time in milliseconds.
     */
    private final TimeSource clock;

    public OrderAcceptClick(OrderScreenComponent deps, TimeSource clock) {
        this.deps = deps;
        this.clock = clock;
    }

    @Override
    public void onClick(View v) {
        deps.getDispatchers().stop(NotificationType.OrderAssigned);

        String id = SessionState.currentOrderId;

        // Both "" and "0" count as no order, and the user sees a toast.
        if (TextUtils.isEmpty(id) || "0".equals(id)) {
            ToastHelper.show(ErrorHelper.findActivity(v), v.getContext().getString(AppResourceIds.orderMissingError));
            return;
        }

        Button button = (Button) v;
        button.setEnabled(false);

        // Removed before the request, and the failure branch does not bring it back.
        deps.getOrderStatusUi().remove();

        long currentTimeMillis = clock.now();
        OrderAcceptCommand command = new OrderAcceptCommand(
                id,
                currentTimeMillis,
                deps.getCommandInvoker(),
                deps.getDispatchers(),
                deps.getErrorReporter(),
                deps.getCacheManager(),
                deps.getToastController(),
                deps.getHttpClient()
        ) {
            @Override
            public void afterRequest(String result, EventArgs reqArgs) {
                super.afterRequest(result, reqArgs);
                // The button is re-enabled only on failure. After success it stays disabled.
                if (!reqArgs.Success) {
                    button.setEnabled(true);
                    return;
                }

                Params notReason = Params.of("id_order", id);
                notReason.put("screen", "app");

                deps.getRouterFacade().trackEvent("bOrderRequesOk", notReason);
                SheetStateHolder sheet = deps.getPreferencesStore();
                // When the flag is enabled the sheet collapses, so the map shows. Otherwise it
                // expands.
                if (StateFlag.SelectMapAfterOrderAccept.isEnable()) {
                    sheet.collapse();
                } else {
                    sheet.expand();
                }
            }
        };

        deps.getCommandInvoker().enqueue(command);
    }
}
