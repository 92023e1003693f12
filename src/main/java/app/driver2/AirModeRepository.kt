package app.driver2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the app is in air mode (no reply from the server lately); every accepted update turns it off. */
class AirModeRepository {
    private val state = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = state.asStateFlow()

    fun setEnabled(enabled: Boolean) {
        state.value = enabled
    }
}
