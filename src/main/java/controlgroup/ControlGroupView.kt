package controlgroup

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.core.SessionState
import app.panel.ProgressPanel

/**
 * The older panel of the order's controls over the map: the status progress (text, countdown or
 * stopwatch) of the status the server last sent, in a ProgressPanel. start shows it, reset and
 * stop take it off.
 */
class ControlGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val progressPanel = ProgressPanel()

    fun start() {
        val progress = SessionState.progressPanel ?: return
        if (!progressPanel.isAttached) progressPanel.attach(this, context)
        progressPanel.bind(progress)
    }

    fun reset() = progressPanel.dispose()

    fun stop() = progressPanel.dispose()
}
