/*
 * Asks for confirmation when the cancel button is clicked and, after the user confirms, cancels
 * the current order from SessionState through the app settings, showing any returned message as a
 * toast. Analytics events are sent on the click and again when the cancel runs.
 */
package app.order

import app.ui.ToastHelper
import app.ui.fragmentManagerOf
import logging.Logger
import dialogs.AlertDialogs
import android.content.Context
import android.view.View
import app.core.SessionState
import app.panel.OrderScreenComponent
import analytics.EventParams
import app.resources2.AppResourceIds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CancelOrderClickListener(private val deps: OrderScreenComponent) : View.OnClickListener {
    private fun cancelOrder(context: Context?) {
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            Logger.instance.debug(ex)
        }
        // Each confirmation gets a new scope on the main dispatcher, and the handler only logs
        // failures at debug level, so a failed cancel shows the user nothing.
        CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler).launch {
            // Tracked before the id is checked, so this event fires even when no cancel request
            // follows.
            deps.routerFacade.trackEvent(
                "sOrderCancel", EventParams.of(SessionState.statusType.value).put(
                    "id_order", SessionState.currentOrderId
                )
            )
            // An id that is not a number, such as an empty string, ends the coroutine without any
            // request.
            val orderId = SessionState.currentOrderId.toLongOrNull() ?: return@launch
            if (orderId == 0L) return@launch

            // An empty message means there is nothing to show
            val message = deps.appSettings.cancel(orderId).takeIf { it.isNotEmpty() } ?: return@launch
            // The toast appears only when the context is present and yields a fragment manager.
            context?.fragmentManagerOf()?.let { ToastHelper.show(it, message) }
        }
    }

    override fun onClick(view: View?) {
        if (view == null) return
        // Tracked before the dialog opens, so it also counts requests the user then declines.
        deps.routerFacade.trackEvent("bOrderRequestCancel", "oid", SessionState.currentOrderId)
        AlertDialogs.Builder(view.context).setTitle(AppResourceIds.orderCancelTitle)
            .setMessage(AppResourceIds.orderCancelMessage).setPositiveButton(
                AppResourceIds.orderCancelPositive
            ).setNegativeButton(AppResourceIds.orderCancelNegative).onConfirm {
                cancelOrder(view.context)
            }.show()
    }
}
