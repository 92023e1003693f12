package app.analytics.batch

import app.analytics.di.ContextProvider
import app.analytics.logging.Logger
import app.analytics.repository.ConfigRepository
import app.analytics.repository.EventsRepository
import app.analytics.repository.HostRepository
import app.analytics.repository.SessionRepository
import app.analytics.repository.StoredEvent
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the stored events in batches over the analytics HTTP client (OkHttpClientFactory: the
 * applied config's timeouts) to the host's analytics/events call: each batch with the session (its
 * id and params) and the device's context, as soon as the session is initialized and then every
 * sendIntervalMillis of the config. A sent batch leaves the store; one that fails stays for the next round.
 */
class BatchManager(
    private val scope: CoroutineScope,
    private val eventsRepository: EventsRepository,
    private val sessionRepository: SessionRepository,
    private val configRepository: ConfigRepository,
    private val hostRepository: HostRepository,
    private val contextProvider: ContextProvider,
    private val httpClient: Provider<OkHttpClient>,
) {
    fun start() {
        scope.launch {
            while (true) {
                sendStored()
                delay(configRepository.configFlow.value?.analyticsTransferConfig?.sendIntervalMillis ?: return@launch)
            }
        }
    }

    /** Sends the stored events a batch at a time; false when a batch could not be sent (it stays stored). */
    suspend fun sendStored(): Boolean {
        val batchSize = configRepository.configFlow.value?.analyticsTransferConfig?.batchSize ?: return false
        while (true) {
            val batch = eventsRepository.batch(batchSize)
            if (batch.isEmpty()) return true
            if (!send(batch)) return false
            eventsRepository.remove(batch)
        }
    }

    private suspend fun send(batch: List<StoredEvent>): Boolean {
        val url = hostRepository.url("analytics/events") ?: return false
        val body = buildJsonObject {
            putJsonObject("Session") {
                put("Id", sessionRepository.sessionId)
                put("Params", strings(sessionRepository.params()))
            }
            put("Context", strings(contextProvider.values()))
            putJsonArray("Events") {
                batch.forEach { event ->
                    add(buildJsonObject {
                        put("Name", event.name)
                        put("Time", event.time)
                        put("Params", strings(event.params))
                    })
                }
            }
        }
        val request = Request.Builder().url(url).post(body.toString().toRequestBody(JSON)).build()
        return withContext(Dispatchers.IO) {
            try {
                httpClient.get().newCall(request).execute().use { response ->
                    response.isSuccessful.also {
                        if (!it) Logger.tag("PriravikAnalytics").error("Batch of ${batch.size} refused: ${response.code}")
                    }
                }
            } catch (e: IOException) {
                Logger.tag("PriravikAnalytics").error("Batch of ${batch.size} not sent: $e")
                false
            }
        }
    }

    private fun strings(values: Map<String, String?>) = JsonObject(values.mapValues { JsonPrimitive(it.value) })

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
