package tea

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A screen's store as the screen uses it: it takes events, and gives states and one-off news. */
interface Store {
    val states: StateFlow<Any>
    val news: Flow<Any>

    fun dispatch(event: Any)

    fun dispose()
}
