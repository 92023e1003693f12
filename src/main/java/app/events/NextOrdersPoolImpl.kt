package app.events

import com.priravik.remote.dto.update_ex.NextOrderInfoDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The order lined up after the current one, as the last update reply gave it (null: none). */
class NextOrdersPoolImpl : NextOrdersPool {
    private val state = MutableStateFlow<NextOrderInfoDto?>(null)
    val nextOrder: StateFlow<NextOrderInfoDto?> = state.asStateFlow()

    override fun add(nextOrderInfoDto: NextOrderInfoDto) {
        state.value = nextOrderInfoDto
    }

    override fun clear() {
        state.value = null
    }
}
