package app.order.action

/**
 * What the order's arrival-time bar shows (ArrivalTimerManager's state, OrderActionsView's
 * interval): nothing, a countdown, a fixed share, or the default text. The manager names the same
 * states Empty, Countdown and Progress.
 */
sealed class ItemDetails {
    open class Hidden : ItemDetails()

    object Empty : Hidden()

    /** expectedTime: the seconds left; leftTimePercent: the bar's fill. */
    open class Timer(val expectedTime: Long, val leftTimePercent: Double) : ItemDetails()

    class Countdown(secondsRemaining: Long, progress: Double) : Timer(secondsRemaining, progress)

    open class Fixed(val value: Double) : ItemDetails()

    class Progress(value: Double) : Fixed(value)

    /** The arrival deadline as the server words it; null or blank shows the default text. */
    class HideOrderState(val text: String? = null) : ItemDetails()
}
