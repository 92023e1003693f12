/*
 * Runs analytics calls on a background coroutine scope and performs a one-time startup sequence.
 * logEvent hands each event to the events repository, except the session-start system event, which
 * triggers initialization instead. Initialization reads the state from the session event source,
 * gets a config from it, sets up the host repository, applies the config and opens a session. The
 * batch manager starts only if every one of these steps succeeds. A null config, a false result,
 * an exception or a cancellation marks initialization failed in the session repository.
 */
package app.analytics.di

import app.analytics.batch.BatchManager
import app.analytics.logging.Logger
import app.analytics.repository.ConfigRepository
import app.analytics.repository.EventsRepository
import app.analytics.repository.HostRepository
import app.analytics.repository.SessionRepository
import com.priravik.analytics.data.entity.SystemEvent
import com.priravik.analytics.data.models.InitializationState
import com.priravik.analytics.data.models.SessionParam
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AnalyticsManager(
    private val initializer: SessionEventSource,
    private val hostRepository: HostRepository,
    private val configRepository: ConfigRepository,
    private val sessionRepository: SessionRepository,
    private val eventsRepository: EventsRepository,
    private val batchManager: BatchManager
) : AnalyticsLogger {
    /**
     * Holds the current initialization run, so a start-session event that arrives while it is
     * still active does nothing.
     */
    private var initJob: Job? = null

    /**
     * Sends uncaught exceptions from coroutines launched in the scope to Logger.report.
     */
    private class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.report(exception)
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events and session
     * params are still launched.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + LoggingExceptionHandler(CoroutineExceptionHandler))


    override fun logEvent(name: String, params: Map<String, Any?>) {
        Logger.tag("PriravikAnalytics").info("Log event: $name [${params.map { "${it.key}:${it.value}" }.joinToString(" | ")}]")

        // The start-session event is consumed here and is never stored as an ordinary event.
        if (handleStartSession(name)) return

        // Each event is stored in its own coroutine on Dispatchers.Default, so the call returns at
        // once and separate events may be stored in any order.
        scope.launch {
            eventsRepository.addEvent(name, params)
        }
    }

    override fun addSessionParam(value: SessionParam) {
        Logger.tag("PriravikAnalytics").info("Add session param: $value")

        scope.launch {
            sessionRepository.addSessionParam(value)
        }
    }

    private fun handleStartSession(name: String) : Boolean {
        if (name == SystemEvent.StartSession.name) {
            startInitialization()
            return true
        }

        return false
    }

    private fun startInitialization() {
        if (initJob?.isActive == true) return
        // Runs only while the state is Unknown, so a repeated start-session event after a success
        // or a recorded failure does not start another run.
        if (sessionRepository.initializationState().value != InitializationState.Unknown)  return
        initJob = scope.launch {
            try {
                Logger.tag("PriravikAnalytics").info("Initialize analytics...")

                // The state is read before the config is requested, and it is then passed to
                // hostRepository.initialize.
                val state = initializer.observeState()

                val config = initializer.emitEvent()
                if (config == null) {
                    Logger.tag("PriravikAnalytics").info("AnalyticsConfig must be not null")
                    Logger.tag("PriravikAnalytics").error("Failed to initialize analytics")
                    sessionRepository.markInitializationFailed()
                    return@launch
                }
                hostRepository.initialize(state)
                // A false result from applyConfig takes the same failure path as a null config.
                if (!configRepository.applyConfig(config)) {
                    Logger.tag("PriravikAnalytics").error("Failed to initialize analytics")
                    sessionRepository.markInitializationFailed()
                    return@launch
                }

                if (sessionRepository.initSession()) {
                    // Successfully initialized
                    batchManager.start()
                } else {
                    Logger.tag("PriravikAnalytics").error("Failed to initialize analytics")
                    sessionRepository.markInitializationFailed()
                    return@launch
                }

            } catch (t: Throwable) {
                // Failure is recorded even on cancellation, which is then rethrown
                Logger.tag("PriravikAnalytics").error("Failed to initialize analytics")
                sessionRepository.markInitializationFailed()
                Logger.report(t)
                // Other throwables are reported and stop here, so they never reach the scope's
                // exception handler.
                if (t is CancellationException) throw t
            }
        }
    }
}
