/*
 * Starts timers by code through a repository and republishes their events through one LiveData.
 * startTimer starts the repository timer and then launches a collector stored per code. Ticks
 * become a TimerResult, while finish or cancel stop the repository timer, drop the collector and
 * clear the result. results holds only the latest value from whichever timer emitted last.
 */
package timers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.TimerRepository
import timer.TimerRequest
import timer.TimerRequest.Config.TimerSpec
import timer.TimerRequest.TimerCode
import timer.TimerRequest.TimerEvent

class TimerScheduler(
    private val coroutineScope: CoroutineScope,
    private val timerRepository: TimerRepository,
) {
    /**
     * One collector per code; starting the same code again cancels and replaces the earlier one.
     */
    private val timers = mutableMapOf<TimerCode, Job>()

    private val mutableResults = MutableLiveData<TimerResult?>()
    val results: LiveData<TimerResult?> = mutableResults

    fun startTimer(
        code: TimerCode,
        message: String,
        timoutMillis: Long,
        onCanceled: () -> Unit = {},
        onFinished: () -> Unit = {}) {

        // The repository start completes before collection begins, so observation follows an
        // already-started timer.
        coroutineScope.launch {
            timerRepository.start(
                TimerRequest(code = code, spec = TimerSpec(0L, timoutMillis, timoutMillis))
            )

            launchTimerJob(code, message, onCanceled, onFinished)
        }
    }

    /**
     * The local collector stops at once, but the repository stop runs asynchronously. The result
     * is cleared even if another timer set it.
     */
    fun cancelTimer(code: TimerCode) {
        timers.remove(code)?.cancel()
        coroutineScope.launch { timerRepository.stop(code) }
        // Setting LiveData value directly must happen on the main thread.
        mutableResults.value = null
    }

    private fun launchTimerJob(code: TimerCode, msg: String, cancelAction: () -> Unit, onFinished: () -> Unit) {
        coroutineScope.launch {
            timers.remove(code)?.cancel()
            // The collector is launched in this coroutine's scope, making it a child of this
            // launch.
            timers[code] = Em.i_2.B(timerRepository.observe(code))
                .onEach { event ->
                    when (event) {
                        is TimerEvent.Tick -> {
                            // Carries the message and the cancel callback so observers can display
                            // the timer and cancel it.
                            mutableResults.value = TimerResult(
                                code = code,
                                tip = msg,
                                progressMs = event.remainingMs,
                                timeoutMs = event.nowMs,
                                cancelAction = cancelAction)
                        }

                        is TimerEvent.Finished -> {
                            // The callback runs first, then the repository stop, then removing
                            // this code's job, which cancels this same collector.
                            onFinished()
                            timerRepository.stop(code)
                            timers.remove(code)?.cancel()
                            mutableResults.value = null
                        }

                        else -> {
                            mutableResults.value = null
                        }
                    }
                }.launchIn(this)
        }
    }
}
