/*
 * Records per-request network details from OkHttp callbacks and emits one "request" analytics
 * event when a call ends or fails. Each callback launches a coroutine in the supplied scope that
 * takes the shared mutex before reading or writing four maps keyed by the request's encoded URL
 * path. callStart clears earlier entries for that path and stores the start time. The DNS,
 * connection and response callbacks fill in the other maps, and callEnd or callFailed reads them
 * all. Except for responseHeadersEnd, each callback only acts for paths matching the configured
 * action list.
 */
package net.pelrira

import analytics.AnalyticsTracker
import analytics.track
import parameters.GetSystemParameter
import android.os.SystemClock
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Response
import timber.log.Timber

/**
 * Callbacks return at once; the map work runs in the given scope.
 */
class AnalyticsEventListener(
    private val scope: CoroutineScope,
    private val getSystemParameter: GetSystemParameter,
    private val analyticsTracker: AnalyticsTracker
) : EventListener() {

    /**
     * Each callback hands its work to a coroutine started undispatched, so the work reaches this
     * mutex in the order of the events; the mutex serializes access to the maps.
     */
    private val mutex: Mutex = Mutex()
    /**
     * Values are SystemClock.elapsedRealtime milliseconds.
     */
    private val callStartTimes = mutableMapOf<String, Long>()
    private val dnsResults = mutableMapOf<String, String>()
    /**
     * Both connectionAcquired and connectEnd write here, so the one whose coroutine takes the
     * mutex last wins.
     */
    private val connectionAddresses = mutableMapOf<String, String>()
    private val responseCodes = mutableMapOf<String, Int>()
    override fun responseHeadersEnd(call: Call, response: Response) {
        scope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            mutex.withLock {

                // There is no shouldTrack check here, so codes are stored for every path, but they
                // are only read for tracked paths.
                responseCodes[requestPath(call)] = response.code
            }
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        scope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            mutex.withLock {

                if (!shouldTrack(call)) {
                    return@withLock
                }
                // Each address is in InetAddress.toString form, joined with commas and no spaces.
                dnsResults[requestPath(call)] =
                    inetAddressList.joinToString(",") { it.toString() }
            }
        }
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        scope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            mutex.withLock {

                if (!shouldTrack(call)) {
                    return@withLock
                }
                val route = connection.route()
                route.socketAddress.toString().also {
                    connectionAddresses[requestPath(call)] = it
                }
            }
        }
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        scope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            mutex.withLock {

                if (!shouldTrack(call)) {
                    return@withLock
                }
                // Overwrites any value stored for this path by connectionAcquired.
                inetSocketAddress.toString().also { connectionAddresses[requestPath(call)] = it }
            }
        }
    }

    override fun callEnd(call: Call) {
        // The end time is read before launching, so waiting for the mutex or the parameter lookup
        // does not lengthen the measured time.
        val end = SystemClock.elapsedRealtime()
        scope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            mutex.withLock {
                if (!shouldTrack(call)) {
                    return@withLock
                }
                trackAnalytics(call, true, end)
            }
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        val end = SystemClock.elapsedRealtime()
        scope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            mutex.withLock {

                if (!shouldTrack(call)) {
                    return@withLock
                }
                trackAnalytics(call, false, end)
            }
        }
    }

    override fun callStart(call: Call) {
        val now = SystemClock.elapsedRealtime()
        scope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {

            mutex.withLock {
                if (!shouldTrack(call)) {
                    return@withLock
                }
                val path = requestPath(call)
                // Removes values left by an earlier call to the same path, so this call's event
                // does not report them.
                dnsResults.remove(path)
                connectionAddresses.remove(path)
                responseCodes.remove(path)
                callStartTimes[path] = now
            }
        }
    }


    // Only calls whose path contains one of the configured actions are tracked.
    private suspend fun shouldTrack(call: Call): Boolean {
        // The parameter is read on every tracked callback, and a missing parameter or value gives
        // false. For example, "/login, /pay" becomes ["/login", "/pay"], and the path
        // "/api/pay/confirm" matches because the test is a substring match.
        return getSystemParameter["TRACK_REQUEST_ACTION_LIST"]?.value()?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotBlank() }?.let {
                requestPath(call).let { action ->
                    it.any { action.contains(it) }
                }

            } ?: false
    }

    /**
     * The encoded path omits the query, so "/a?x=1" and "/a?x=2" share one key.
     */
    private fun requestPath(call: Call) = call.request().url.encodedPath

    private fun trackAnalytics(call: Call, isSuccess: Boolean, end: Long) {
        val action = requestPath(call)
        // With no recorded start, start is 0, so time equals the raw end timestamp.
        val start = callStartTimes[action] ?: 0L
        track(analyticsTracker, "request") {
            put("name", action)
            put("method", call.request().method)
            put("socket_addresses", dnsResults[action] ?: "")
            put("connected_socket_address", connectionAddresses[action] ?: "")
            put("time", end - start)
            put("is_success", isSuccess)
            if (isSuccess) {
                // Reports -1 when responseHeadersEnd stored no code for this path.
                put("status_code", responseCodes[requestPath(call)] ?: -1)
            }
        }
        Timber.tag("request").d("trackAnalytics: action = $action, totalTime = ${end - start}")

    }


}
