package timers

/** The id of the order whose timer was shown last; -1 when none. */
object OrderTimerState {
    @JvmField
    var lastShownId: Long = -1
}
