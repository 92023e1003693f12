/*
 * Fetches the driver state from the server and applies only states whose offset is newer than the
 * last one applied. Applying a state sets the known flags and keeps the navigator list both in
 * memory and as JSON in preferences. refreshDriverState runs under a mutex, so the offset check
 * and the writes it guards happen one refresh at a time. getNavigators reads the in-memory copy
 * first and falls back to preferences.
 */
package app.driver2

import api.ApiError
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import preferences.PreferencesManager
import app.serialization.appJson
import com.priravik.remote.dto.DriverState
import com.priravik.remote.dto.Navigator
import com.priravik.remote.dto.StateFlag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer

/**
 * Driver state repository - handles driver state and navigator updates
 */
class DriverStateRepository(
    private val httpClient: HttpClient,
    private val preferencesManager: PreferencesManager
) {
    private val mutex = Mutex()
    private val stateChannel = MutableSharedFlow<Unit>()
    private val stateFlow = stateChannel.asSharedFlow()

    /**
     * Starts below any non-negative offset, so the first state with offset 0 or more is applied.
     * For example, once offset 5 is applied, a later response with offset 3 is dropped.
     */
    private var lastOffset = -1L
    private var cachedNavigators: List<Navigator>? = null
    private val navigatorsKey = "navigators"

    suspend fun refreshDriverState() {
        mutex.withLock {
            val request = HttpRequest().apply {
                method = HttpMethod.GET
            }

            val response = httpClient.send("DriverState", request)
            val errorHandler = httpClient.responseHandler()

            val data = response.body ?: throw Exception()
            val iJson = appJson()
            val result: Any = iJson.decodeFromString(DriverState.serializer(), data)
            if (result is ApiError) {
                errorHandler.handle(result, response.statusCode)
            }
            val driverState = result as DriverState
            // Only newer states (by offset) are applied
            if (lastOffset < driverState.offset) {
                lastOffset = driverState.offset
                setDriverState(driverState)
                // Subscribers get Unit only after the new state is stored, so anything they read
                // afterwards is already updated.
                stateChannel.emit(Unit)
            }
        }
    }

    private fun setDriverState(driverState: DriverState) {
        // Each flag key is matched to a StateFlag constant by name. valueOf throws
        // IllegalArgumentException for an unknown key, and that flag is skipped.
        driverState.flags.forEach { (key, value) ->
            try {
                val flagId = StateFlag.valueOf(key)
                flagId.setStateValue(value)
            } catch (ignored: IllegalArgumentException) {
                // Ignore unknown flags
            }
        }

        val navigators = driverState.navigators
        val navigatorsJson = runCatching {
            appJson().encodeToString(
                ListSerializer(Navigator.serializer()),
                navigators
            )
        }.getOrNull()
        // If encoding fails, an empty string is stored in place of the JSON.
        preferencesManager.putString(navigatorsKey, navigatorsJson ?: "")

        cachedNavigators = navigators
    }

    fun getNavigators(): List<Navigator> {
        cachedNavigators?.let { return it }
        // Without a cached list, the stored JSON is decoded. A missing key or a failed decode
        // gives an empty list, and the decoded list is not written back to the cache.
        val navigatorsJson: String? = preferencesManager.getString(navigatorsKey)
        val result: List<Navigator> = navigatorsJson?.let { json ->
            runCatching {
                appJson().decodeFromString(
                    ListSerializer(Navigator.serializer()),
                    json
                )
            }.getOrNull()
        } ?: emptyList()
        return result
    }

    fun getOffset(): Long = lastOffset
}
