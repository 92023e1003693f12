/*
 * Sends the driver's "in place" report for the order given at construction. onClick stores the
 * view's context and button in fields, and the dialog action later reads them through sendInPlace.
 * With confirmOrderDriving set, a dialog asks first. Its positive label comes from the status main
 * button when there is one. Otherwise the command is sent at once with confirmed set. sendInPlace
 * disables the button, and the queued command's afterRequest re-enables it.
 */
package app.commands;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;
import com.priravik.driver.feature.commandinvoker.command.order.actions.InPlaceCommand;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.StatusDto;

import java.lang.ref.WeakReference;

import api.ApiError;
import app.core.AppPreferences;
import app.core.SessionState;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import kotlin.jvm.functions.Function0;

public class InPlaceClick extends BaseDialogClick {
    private final OrderScreenComponent deps;
    private final OrderInfoDto order;
    private final InPlaceCommand.State state;

    /**
     * Set by onClick and read by sendInPlace and InPlaceAction, so onClick must run before either.
     */
    private Button button;
    private Context context;
    /**
     * Passed into InPlaceCommand. It becomes true only on the path with no dialog and is never set
     * back to false.
     */
    private boolean confirmed = false;

    public InPlaceClick(OrderScreenComponent deps, OrderInfoDto order, InPlaceCommand.State state) {
        this.deps = deps;
        this.order = order;
        this.state = state;
    }

    private void sendInPlace(Context context) {
        if (order == null) {
            ToastHelper.show(ErrorHelper.unwrap(context), context.getString(AppResourceIds.orderMissingError));
            return;
        }

        button.setEnabled(false);
        // The queued command holds the button only weakly. If the button has been collected by
        // then, re-enabling is skipped.
        WeakReference<Button> buttonRef = new WeakReference<>(button);
        InPlaceCommand command = new InPlaceCommand(
                String.valueOf(order.getOrderId()),
                state,
                confirmed,
                deps.getCacheManager(),
                deps.getToastController(),
                deps.getHttpClient()
        ) {
            // Runs after the request, whatever the error value, so the button comes back on after
            // success or failure.
            @Override
            public void afterRequest(ApiError error, EventArgs reqArgs) {
                super.afterRequest(error, reqArgs);
                Button button = buttonRef.get();
                if (button != null) {
                    button.setEnabled(true);
                }
            }
        };
        deps.getCommandInvoker().enqueue(command);
    }

    @Override
    public void onClick(View v) {
        this.context = v.getContext();
        if (order == null) {
            ToastHelper.show(ErrorHelper.findActivity(v), context.getString(AppResourceIds.orderMissingError));
            return;
        }
        this.button = (Button) v;

        deps.getAnalytics().trackInPlaceTap();

        if (AppPreferences.confirmOrderDriving) {
            StatusDto status = SessionState.currentStatus;
            // The status main button title becomes the positive label. The null message and the 0
            // negative id fall back to the defaults in BaseDialogClick.
            if (status != null && status.getMainButton() != null) {
                StatusDto.ButtonsDto.ButtonDto mainButton = status.getMainButton();
                showDialogWithTitle(
                        context, 0, null, mainButton.getTitle(), 0, new InPlaceAction(), null
                );
            } else {
                showSimpleDialog(context, AppResourceIds.inPlaceConfirmMessage, new InPlaceAction());
            }
        } else {
            confirmed = true;
            sendInPlace(context);
        }
    }

    /**
     * Inner, not static, because it reads the outer context field and calls sendInPlace.
     */
    private class InPlaceAction implements Function0 {

        @Override
        public Unit invoke() {
            deps.getAnalytics().trackInPlaceConfirm();
            deps.getRouterFacade().trackEvent("sInPlace");
            // Records one extra analytics event when the in-place point has not been reached.
            if (!SessionState.inplaceReached) {
                deps.getAnalytics().trackInPlaceNotReached();
            }
            sendInPlace(context);
            return Unit.INSTANCE;
        }

    }
}
