package core

import com.priravik.remote.dto.order.OrderFullInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The order lined up after the current one, with its details, while the poll brings it
 * (com.priravik.next_order.NextOrderLauncher keeps it); null while there is none. The next order's
 * screen (NextOrderViewModel) follows it.
 */
class MainPreferencesCommand {
    private val order = MutableStateFlow<OrderFullInfo?>(null)

    fun orders(): Flow<OrderFullInfo?> = order

    fun get(): OrderFullInfo? = order.value

    fun set(value: OrderFullInfo?) {
        order.value = value
    }
}
