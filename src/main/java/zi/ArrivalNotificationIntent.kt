package zi

/** What the arrival-notification store takes: the driver's tap, and the button's state as it changes. */
sealed interface ArrivalNotificationIntent {
    sealed interface UserAction : ArrivalNotificationIntent {
        object Click : UserAction
    }

    data class Updated(val notifying: Boolean, val ready: Boolean) : ArrivalNotificationIntent
}
