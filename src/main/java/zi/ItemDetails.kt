package zi

/** The arrival-notification button's state: shown while the client may be told, enabled while no message is on its way. */
data class ItemDetails(
    val notifying: Boolean = false,
    val isArrivalNotificationEnabled: Boolean = true,
)
