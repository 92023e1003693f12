package connection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the order WebSocket is open now; WebSocketService reports each change. */
class ConnectionCallback {
    private val state = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = state.asStateFlow()

    fun onConnectionChanged(connected: Boolean) {
        state.value = connected
    }
}
