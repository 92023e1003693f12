package app.orderstatus.panel.background

import android.os.SystemClock
import api.ApiException
import app.orderstatus.panel.model.OrderAction
import common.TimeSpan
import java.io.IOException
import java.util.concurrent.TimeUnit
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import orderstate.GetCurrentOrderState
import servertime.GetTimeRelativeServerTime

/** Runs the status panel's order actions on the server, outside any screen (OrderStatusPanelUpdater's countdown). */
class OrderActionsRunner(
    private val getCurrentOrderState: GetCurrentOrderState,
    private val getTimeRelativeServerTime: GetTimeRelativeServerTime,
    private val httpClient: HttpClient,
) {
    suspend fun run(action: OrderAction) {
        when (action) {
            OrderAction.UpdateTimer -> updateTimer()
        }
    }

    /**
     * Once the current order's deadline has passed, the server is told that its arrival time has
     * expired and moves the deadline on (as ArrivalTimerManager asks after its countdown ends); the
     * next update brings the new one. A failed call waits for the next run.
     */
    private suspend fun updateTimer() {
        val order = getCurrentOrderState.get() ?: return
        val now = getTimeRelativeServerTime(TimeSpan(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS))
        if (now.millis() < order.times.deadline.millis()) return
        try {
            httpClient.send("api/v1/order/${order.id}/arrival-time/expired", HttpRequest().apply { method = HttpMethod.POST })
        } catch (e: IOException) {
        } catch (e: ApiException) {
        }
    }
}
