package app.orderstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import flows.withInterval
import app.session.RingerModeListener
import app.session.RingerState
import systemproblem.SystemProblemManager
import app.usecases.InvalidateSystemProblems
import app.systemproblems.ObserveDriverLoadedState
import com.priravik.driver.feature.networkstate.NetworkState
import com.priravik.driver.feature.networkstate.NetworkStateSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit

/**
 * Monitors network connectivity and location provider changes and triggers system problem
 * checks and invalidation on relevant changes.
 *
 * - Online:  Watches network state changes and location-provider broadcasts, and invalidates
 *            system problems while the driver is loaded.
 * - Offline: Removes the listeners and cancels the collector jobs.
 */
class DriverNetworkStateMonitor(
    private val scope: CoroutineScope,
    private val invalidateSystemProblems: InvalidateSystemProblems,
    private val systemProblemManager: SystemProblemManager,
    private val networkStateSource: NetworkStateSource,
    private val observeDriverLoadedState: ObserveDriverLoadedState,
) : RingerModeListener {

    private var loadJob: Job? = null
    private var networkStateJob: Job? = null
    /**
     * This flag makes repeated online or offline states no-ops. Registering twice or unregistering
     * an unregistered receiver would otherwise happen, and unregisterReceiver throws for a
     * receiver that is not registered.
     */
    private var listening: Boolean = false
    /**
     * This starts as Disconnected, so the first Connected emission always triggers a refresh.
     */
    private var networkState: NetworkState = NetworkState.Disconnected

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // ProcessLifecycleOwner reports onStart when the app comes to the foreground, so problems
        // are rechecked on each return.
        override fun onStart(owner: LifecycleOwner) {
            systemProblemManager.refresh()
        }
    }

    private val networkReceiver = object : BroadcastReceiver() {
        // Any location provider change triggers a refresh. The intent contents are not read.
        override fun onReceive(context: Context?, intent: Intent?) {
            systemProblemManager.refresh()
        }
    }

    override suspend fun onDriverStateChanged(context: Context, state: RingerState) {
        if (state.isOffline() && listening) {
            // Going offline -> remove listeners (lifecycle, location providers) and cancel collector jobs.
            listening = false
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
            // The network collector is cancelled before loadJob, so it stops assigning new
            // invalidation jobs.
            networkStateJob?.cancel()
            loadJob?.cancel()
            // This is reset so that the first Connected after going online again counts as a
            // restored connection.
            networkState = NetworkState.Disconnected
            context.unregisterReceiver(networkReceiver)
        } else if (!state.isOffline() && !listening) {
            // Going online -> register listeners and start collecting network state transitions.
            listening = true
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
            networkStateJob = networkStateSource.observe()
                .onEach {
                    // Only Connected starts periodic invalidation. Every other state cancels it.
                    if (it == NetworkState.Connected) {
                        // Network connection restored -> if previous state was not connected, do a system problems check
                        if (networkState != NetworkState.Connected) {
                            systemProblemManager.refresh()
                        }

                        // Invalidate system problems while the driver is loaded
                        loadJob = observeDriverLoadedState()
                            .mapLatest {
                                // With mapLatest, a new loaded value cancels an invalidation still
                                // in progress. A false value does nothing.
                                if (it) invalidateSystemProblems()
                            }
                            .catch {}
                            .withInterval(TimeUnit.MINUTES.toMillis(5L))
                            .launchIn(scope)
                    } else {
                        // Network disconnected -> cancel periodic invalidation
                        loadJob?.cancel()
                    }

                    // This is updated after handling, so the check above compares against the
                    // previous emission.
                    networkState = it
                }
                .launchIn(scope)

            // Register a receiver for location provider changes
            ContextCompat.registerReceiver(
                /* context = */ context,
                /* receiver = */ networkReceiver,
                /* filter = */ IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION),
                /* flags = */ ContextCompat.RECEIVER_EXPORTED
            )
        }
    }
}
