package app.orderstatus.panel.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The text of the status panel's in-place block (inplace.InPlaceBlockCollector shows it); null: none. */
class SetInPlaceText {
    private val state = MutableStateFlow<String?>(null)
    val text: StateFlow<String?> = state.asStateFlow()

    fun set(text: String?) {
        state.value = text
    }
}
