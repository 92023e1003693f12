package app.driverstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the driver's state has come from the server yet in this process (the first accepted update sets it). */
class SetDriverLoadedState {
    private val state = MutableStateFlow(false)
    val loaded: StateFlow<Boolean> = state.asStateFlow()

    fun set(status: Boolean) {
        state.value = status
    }
}
