/*
 * Base Application that turns raw Location callbacks into published positions. Each
 * onLocationChanged call launches a coroutine. That coroutine runs selectLocation under a mutex,
 * which screens fixes against a provider list read from a system parameter and may return an
 * earlier buffered fix instead of the incoming one. A selected fix is sent to setCurrentPosition
 * as a Position. Then, on the main thread, it becomes DriverApplication.lastLocation and, when
 * valid, adds travelled distance and updates zone flags. startLocationUpdates only plants Timber
 * logging trees.
 */
package app.core

import analytics.Provider
import analytics.UserInfoAnalytics
import app.driver.DeeplinkFeature
import app.events.EventChannels
import app.driver2.OrderInfoHolder as OrderStore
import app.shell.EventProcessor
import callsign.CallsignSource as MainPreferenceKey
import app.shell.Popup
import android.app.Application
import android.location.Location
import com.priravik.models.Position
import common.LoggingTree
import common.RatingsPrefs
import config.ConfigurationApk
import geo.GeoUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import parameters.SystemParameters
import position.SetCurrentPosition
import positioning.SetCurrentPosition2
import platform.ApplicationHolder
import prefs.Preferences
import rules.RequireRule
import service.AppService
import tariffs.TariffRepository
import timber.log.Timber
import tracking.LocationTracker
import tracking.PositionSetter
import validation.LocationValidator
import java.util.LinkedList

abstract class LocationApplication :
    Application(),
    EventProcessor {
    companion object {
        /**
         * System parameter key whose value is a comma-separated list of allowed provider names.
         */
        private const val AVAILABLE_LOCATION_PROVIDERS = "AVAILABLE_LOCATION_PROVIDERS"
    }

    @Inject
    lateinit var setCurrentPosition: SetCurrentPosition

    @Inject
    lateinit var setCurrentPosition2: SetCurrentPosition2

    @Inject
    lateinit var locationTracker: LocationTracker

    @Inject
    lateinit var positionSetter: PositionSetter

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var configurationApk: ConfigurationApk


    @Inject
    lateinit var scope: CoroutineScope

    @Inject
    lateinit var ratingsPrefs: RatingsPrefs

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var analytics: Provider

    @Inject
    lateinit var getSystemParameter: SystemParameters

    @Inject
    lateinit var callsignSource: MainPreferenceKey

    @Inject
    lateinit var locationValidator: LocationValidator

    @Inject
    lateinit var apiFactory: Popup.PopupListener

    @Inject
    lateinit var tariffRepository: TariffRepository

    @Inject
    lateinit var currentOrderRepository: OrderStore

    @Inject
    lateinit var appService: AppService

    @Inject
    lateinit var applicationHolder: ApplicationHolder

    @Inject
    lateinit var deeplinkFeature: DeeplinkFeature

    @Inject
    lateinit var requireRule: RequireRule

    @Inject
    lateinit var toastController: EventChannels

    @Inject
    lateinit var userInfoAnalytics: UserInfoAnalytics

    /**
     * Serialises selectLocation, because the coroutines from onLocationChanged run concurrently on
     * Dispatchers.Default and share the two fields below.
     */
    private val locationMutex = Mutex()
    /**
     * Starts true; once any allowed fix is selected it becomes false, and from then on fixes from
     * other providers are dropped instead of buffered.
     */
    private var hasPendingLocations: Boolean = true
    private val pendingLocations: LinkedList<Location> = LinkedList<Location>()

    private fun isFromAllowedProvider(location: Location): Boolean {
        val allowedProviders = getAllowedProviders()
        // The list is reread on every check, and an empty or missing parameter rejects every
        // provider outside debug builds.
        return allowedProviders.isNotEmpty() && allowedProviders.contains(location.provider)
    }

    private fun getAllowedProviders(): Array<String> {
        val param = getSystemParameter(AVAILABLE_LOCATION_PROVIDERS)
        if (param != null && param.value().isNotEmpty()) {
            // Example: the value " gps, network ," yields ["gps", "network"]; blank entries are
            // removed.
            val providers = param.value().split(",").map { provider -> provider.trim() }.filter { provider ->  provider.isNotEmpty() }
            return providers.toTypedArray()
        } else {
            return arrayOf()
        }
    }

    // Until a location from an allowed provider arrives, earlier locations are kept and rechecked.
    private fun selectLocation(location: Location): Location? {
        // Debug builds accept every fix and leave the buffer and flag untouched.
        if (configurationApk.isDebug()) {
            return location
        } else if (isFromAllowedProvider(location)) {
            hasPendingLocations = false
            pendingLocations.clear()
            return location
        } else if (hasPendingLocations) {
            // Iterates newest first because fixes are added with addFirst; buffered fixes are
            // rechecked because the allowed list can change between calls.
            for (l in pendingLocations) {
                if (isFromAllowedProvider(l)) {
                    hasPendingLocations = false
                    pendingLocations.clear()
                    return l
                }
            }
            // Keeps at most one buffered fix per provider. Example: the buffer holds [network@t1],
            // and network@t2 arrives; the buffer becomes [network@t2].
            pendingLocations.removeAll { pending -> pending.provider == location.provider }
            pendingLocations.addFirst(location)
        }
        return null
    }

    /**
     * Debug log mode plants only a DebugTree and returns; otherwise tree log mode plants a
     * LoggingTree on the shared scope.
     */
    protected fun startLocationUpdates() {
        val logMode = configurationApk.logMode()
        if (logMode.isDebugLogEnabled()) {
            Timber.plant(Timber.DebugTree())
            return
        }
        if (logMode.isTreeLogEnabled()) {
            Timber.plant(LoggingTree(scope))
        }
    }

    override fun onLocationChanged(location: Location) {
        scope.launch(Dispatchers.Default) {
            // The result may be a buffered older fix rather than the argument; null means nothing
            // is published for this callback.
            val location = locationMutex.withLock {
                selectLocation(location)
            } ?: return@launch
            setCurrentPosition(
                Position(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    speed = location.speed,
                    heading = location.bearing,
                    accuracy = location.accuracy,
                    timestamp = SessionState.timestampOf(location),
                    timestampElapsedNano = location.elapsedRealtimeNanos,
                    provider = location.provider,
                    altitude = location.altitude
                )
            )

            // lastLocation is replaced even when the validator rejects the fix, so the next
            // distance is measured from this fix.
            withContext(Dispatchers.Main) {
                val previousLocation = DriverApplication.lastLocation
                DriverApplication.lastLocation = location
                if (locationValidator.isValid(location)) {
                    // The distance runs from the fix before this one; the first fix adds nothing.
                    if (previousLocation != null) {
                        // Example: two valid fixes 120 m apart add 120 to the accumulated value,
                        // assuming GeoUtils.distance returns metres.
                        SessionState.accuracyThreshold += GeoUtils.distance(previousLocation, location)
                    }
                    DriverApplication.updateZoneFlags(location, currentOrderRepository)
                }
            }
        }
    }
}
