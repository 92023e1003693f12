package app.selectedauto

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The id of the car the driver works on, as the server's status last gave it (null: none chosen). */
class SetSelectedAutoId {
    private val state = MutableStateFlow<Long?>(null)
    val selectedAutoId: StateFlow<Long?> = state.asStateFlow()

    fun set(autoId: Long?) {
        state.value = autoId
    }
}
