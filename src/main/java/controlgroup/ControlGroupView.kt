package controlgroup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.core.SessionState
import app.order.OrderActionsViewHolder
import app.order.action.OrderActionsView
import app.order.ui.OrderTimerViewHolder
import app.panel.OrderActionView
import app.panel.OrderScreenComponent
import app.panel.ProgressPanel

/**
 * The older panel of the order's controls: the status progress (text, countdown or stopwatch) of
 * the status the server last sent, in a ProgressPanel, and under it the order's panel for where the
 * order stands: the offer panel (OrderTimerViewHolder) while it is not accepted, the arrival bar
 * (OrderActionsView) on the way to the client, the action bar (OrderActionsViewHolder) from the
 * pick-up point on. start shows them (a panel is made anew only when the order's stand changes),
 * reset takes the progress off, stop both.
 */
class ControlGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val progressPanel = ProgressPanel()
    private val progressHost = FrameLayout(context).also { addView(it) }
    private val panelHost = FrameLayout(context).also { addView(it) }
    private var panel: OrderActionView? = null
    private var panelKey: String? = null

    fun start() {
        SessionState.progressPanel?.let { progress ->
            if (!progressPanel.isAttached) progressPanel.attach(progressHost, context)
            progressPanel.bind(progress)
        }
        showOrderPanel()
    }

    fun reset() = progressPanel.dispose()

    fun stop() {
        progressPanel.dispose()
        panel?.dispose()
        panel = null
        panelKey = null
    }

    private fun showOrderPanel() {
        val order = OrderScreenComponent.Companion.getComponent(context).database.orderInfoFlow.value
        val status = SessionState.statusType
        val key = when {
            order == null -> null
            !order.isAccepted -> "offer"
            status.isMissionStart() -> "arrival"
            else -> status.name
        }
        if (key == panelKey) return
        panel?.dispose()
        panelKey = key
        panel = when (key) {
            null -> null
            "offer" -> OrderTimerViewHolder(panelHost)
            "arrival" -> OrderActionsView(panelHost)
            else -> OrderActionsViewHolder(panelHost)
        }
        panel?.show()
    }
}
