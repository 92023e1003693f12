package app.session

import android.content.Context
import app.zenravan.UpdateListener
import com.priravik.remote.dto.update_ex.UpdateExResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hands the driver's state from each update reply to the driver-state listeners, once per change
 * of the status the server reports, in order and on the main thread. A reply without a status
 * changes nothing.
 */
class DriverStateDispatcher(
    private val context: Context,
    private val scope: CoroutineScope,
    private val listeners: Set<RingerModeListener>,
) : UpdateListener {

    private var state: RingerState? = null

    override fun onUpdate(response: UpdateExResponseDto) {
        val newState = RingerState(response.status?.type ?: return)
        if (newState == state) return
        state = newState
        scope.launch(Dispatchers.Main) {
            listeners.forEach { it.onDriverStateChanged(context, newState) }
        }
    }
}
