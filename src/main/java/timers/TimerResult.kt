package timers

import timer.TimerRequest.TimerCode

/** The newest tick of a TimerScheduler countdown, as the wait dialog shows it. */
data class TimerResult(
    val code: TimerCode,
    val tip: String,
    val progressMs: Long,
    val timeoutMs: Long,
    val cancelAction: () -> Unit,
)
