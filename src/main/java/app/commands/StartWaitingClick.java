/*
 * Starts waiting at the pickup. After checking the order id, a tap queues a DriveWaitCommand. On
 * success, its afterRequest passes the parsed id and the route-service flag to onLocationReady and
 * then invalidates the cache. onLocationReady checks the last known location against a nearby
 * waypoint and shows a retry dialog when it cannot check or the check fails. Confirming that
 * dialog opens route editing.
 */
package app.commands;

import kotlin.Unit;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;

import dialogs.AlertDialogs;
import app.core.DriverApplication;
import app.core.SessionState;
import app.panel.OrderScreenComponent;
import app.resources2.AppResourceIds;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;

public class StartWaitingClick extends BaseDialogClick {
    private final OrderScreenComponent deps;

    public StartWaitingClick(OrderScreenComponent deps) {
        this.deps = deps;
    }

    /**
     * Positive action of the retry dialog.
     */
    private Unit showOrderScreen(@NonNull Context context) {
        deps.getDeviceInfo().openEditRoute(context, true, false);
        return null;
    }

    /**
     * Only a false result shows the retry dialog; true does nothing.
     */
    private Unit onWaitingResult(@NonNull Context context, Boolean result) {
        if (!result) showRetryDialog(context);
        return null;
    }

    /**
     * Both "" and "0" count as no order.
     */
    private boolean isEmptyId(String id) {
        return TextUtils.isEmpty(id) || "0".equals(id);
    }

    /**
     * "12" gives 12, and "abc" or null gives null instead of throwing.
     */
    @Nullable
    private Long parseIdOrNull(String id) {
        try {
            return Long.parseLong(id);
        } catch (Exception e) {
            return null;
        }
    }

    private void showRetryDialog(@NonNull Context context) {
        new AlertDialogs.Builder(context)
                .setMessage(AppResourceIds.waitingFailedMessage)
                .setPositiveText(AppResourceIds.confirmButton)
                .setPositiveAction(() -> showOrderScreen(context))
                .setNegativeText(AppResourceIds.cancelButton)
                .showDialog();
    }

    /**
     * success here is the route-service enabled flag, not the request result. A null id ends the
     * call without a dialog.
     */
    private void onLocationReady(@NonNull Context context, @Nullable Long id, Boolean success) {
        if (id == null) return;
        Location location = DriverApplication.lastLocation;
        // A missing last location, or a disabled route service, goes straight to the retry dialog.
        if (location != null && success) {
            deps.getTimerSource().checkNearbyWaypoint(context, id, location, r -> this.onWaitingResult(context, (Boolean) r));
        } else {
            showRetryDialog(context);
        }
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // Captured here so afterRequest parses the id the request was made for.
        final String orderId = SessionState.currentOrderId;
        if (isEmptyId(orderId)) {
            ToastHelper.show(ErrorHelper.unwrap(context), context.getString(AppResourceIds.orderMissingError));
            return;
        }
        deps.getRouterFacade().trackEvent("bStartWaiting");

        DriveWaitCommand command = new DriveWaitCommand(
                SessionState.currentOrderId,
                deps.getHttpClient(),
                deps.getToastController()) {
            @Override
            public void afterRequest(String resultText, EventArgs reqArgs) {
                super.afterRequest(resultText, reqArgs);

                if (reqArgs.Success) {
                    boolean needLocation = deps.getRouteService().isEnabled();
                    onLocationReady(context, parseIdOrNull(orderId), needLocation);
                    // Runs after onLocationReady, and only for successful requests.
                    deps.getCacheManager().invalidate();
                }
            }
        };
        deps.getCommandInvoker().enqueue(command);
    }
}
