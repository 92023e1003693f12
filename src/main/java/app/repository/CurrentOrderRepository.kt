package app.repository

import com.priravik.remote.dto.update_ex.OrderInfoDto
import kotlinx.coroutines.flow.StateFlow

/** The current order as the order screen's models read it (app.driver2.OrderInfoHolder). */
interface CurrentOrderRepository {
    val orderInfoFlow: StateFlow<OrderInfoDto?>
}
