package orderdetail

import android.os.Bundle
import androidx.core.os.bundleOf

/** What the order-detail screen was opened with; toBundle() gives its nested graph's start arguments. */
data class OrderDetailParams(
    val orderId: Long,
    val zoneId: String?,
    val source: String,
    val offerSource: String,
    val openedFromSearch: Boolean,
    val showRequestMessage: Boolean,
    val requestFlag: Boolean,
) {
    fun toBundle(): Bundle = bundleOf(
        "order_id" to orderId,
        "zone_id" to zoneId,
        "order_source" to source,
        "order_offer_source" to offerSource,
        "opened_from_search" to openedFromSearch,
        "show_request_message" to showRequestMessage,
        "request_order" to requestFlag,
    )
}
