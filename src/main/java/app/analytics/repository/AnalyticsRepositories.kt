package app.analytics.repository

import com.priravik.analytics.data.models.InitializationState
import com.priravik.analytics.data.models.PriravikAnalyticsConfig
import com.priravik.analytics.data.models.SessionParam
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The analytics config in force; none until the initialization applies one. */
class ConfigRepository {
    private val config = MutableStateFlow<PriravikAnalyticsConfig?>(null)
    val configFlow: StateFlow<PriravikAnalyticsConfig?> = config.asStateFlow()

    /** Applies the config, or refuses it (false) when it gives no way to send: no transfer config, no batch size or interval. */
    fun applyConfig(value: PriravikAnalyticsConfig): Boolean {
        val transfer = value.analyticsTransferConfig ?: return false
        if (transfer.batchSize < 1 || transfer.sendIntervalMillis < 1) return false
        config.value = value
        return true
    }
}

/** Where the events go: the host that the session's state names (the app's server address). */
class HostRepository {
    @Volatile
    private var host: StateFlow<*>? = null

    fun initialize(state: StateFlow<*>) {
        host = state
    }

    /** The address of a call on the host, or null before the host is set up. */
    fun url(path: String): String? = host?.value?.toString()?.let { if (it.endsWith("/")) it + path else "$it/$path" }
}

/** The analytics session: its params, its id once initialized, and how its initialization stands. */
class SessionRepository {
    private val state = MutableStateFlow(InitializationState.Unknown)
    private val params = LinkedHashMap<String, String?>()

    @Volatile
    var sessionId: String? = null
        private set

    fun initializationState(): StateFlow<InitializationState> = state.asStateFlow()

    fun addSessionParam(param: SessionParam) = synchronized(params) {
        params[param.name] = param.value
    }

    fun params(): Map<String, String?> = synchronized(params) { LinkedHashMap(params) }

    /** Starts the session (a new id) unless its initialization has already ended either way. */
    fun initSession(): Boolean {
        if (!state.compareAndSet(InitializationState.Unknown, InitializationState.Initialized)) return false
        sessionId = UUID.randomUUID().toString()
        return true
    }

    fun markInitializationFailed() {
        state.value = InitializationState.Failed
    }
}

/** One logged event as it is stored until it is sent. */
data class StoredEvent(val name: String, val time: Long, val params: Map<String, String?>)

/** The events logged and not sent yet, oldest first; a sent batch leaves the store, a batch not sent stays. */
class EventsRepository {
    private val events = ArrayList<StoredEvent>()

    fun addEvent(name: String, params: Map<String, Any?>) = synchronized(events) {
        events += StoredEvent(name, System.currentTimeMillis(), params.mapValues { it.value?.toString() })
    }

    /** The oldest events, at most size of them. */
    fun batch(size: Int): List<StoredEvent> = synchronized(events) { events.take(size) }

    fun remove(batch: List<StoredEvent>) = synchronized(events) {
        events.subList(0, batch.size).clear()
    }
}
