package buttonsblock

import com.priravik.remote.dto.update_ex.StatusDto
import orders.CurrentOrder

/**
 * The state of the order screen's action buttons: the driver's status ([order]), the current
 * order, the main button's server label and whether it can be tapped, and whether a step is on
 * its way to the server.
 */
data class MainPreferencesEffect(
    val order: StatusDto? = null,
    val currentOrder: CurrentOrder? = null,
    val orderInfo: OrderInfo? = null,
    val isBusy: Boolean = false,
) {
    data class OrderInfo(val label: String?, val isEnabled: Boolean)
}
