package popupactions

/** The state of the order's popup actions: the current order they act on, and the message of the last cancel. */
data class PopupNewsEvent(val orderId: Long? = null, val message: String? = null)
