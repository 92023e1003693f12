package permissionflow

import cache.CacheStore
import parameters.SystemParameter
import preferences.PreferenceKeys
import preferences.PreferencesStore

// What the permissions wizard remembers: how often it asked for the background location, and
// whether the driver chose to skip the bubble (draw over other apps) permission. Each value is kept
// in the preferences (a source) with a copy in the app's cache (a module), as the wizard's
// component builds them (DaggerWizardComponent, permissionflow.*Factory).

private val REQUEST_COUNT = PreferenceKeys.LongKey("background_location_request_count")
private val BUBBLE_IGNORED = PreferenceKeys.NamedPreferenceKey("bubble_permission_ignored")

/** The background location request count in the preferences (FlowSourceFactory). */
class BackgroundLocationRequestsSource(private val preferencesStore: PreferencesStore) {
    suspend fun read(): Long = preferencesStore.get(REQUEST_COUNT, 0L)

    suspend fun write(count: Long) = preferencesStore.set(REQUEST_COUNT, count)
}

/** The background location request count in the app's cache (FlowModuleFactory). */
class BackgroundLocationRequestsCache(cacheStore: CacheStore) {
    private val cache = cacheStore.cache("background_location_request_count")

    fun read(): Long? = cache.get() as Long?

    fun write(count: Long) = cache.set(count)
}

/** Reads the request count: the cached copy, else the preferences' value, which it caches (FlowRepositoryFactory). */
class BackgroundLocationRequests(
    private val source: BackgroundLocationRequestsSource,
    private val cache: BackgroundLocationRequestsCache,
) {
    suspend fun count(): Long = cache.read() ?: source.read().also { cache.write(it) }
}

/** Writes the request count to the preferences and the cache (FlowServiceFactory). */
class BackgroundLocationRequestsWriter(
    private val source: BackgroundLocationRequestsSource,
    private val cache: BackgroundLocationRequestsCache,
) {
    suspend fun write(count: Long) {
        source.write(count)
        cache.write(count)
    }
}

/** Whether the driver skipped the bubble permission, as cached for this run (FlowConfigFactory). */
class BubblePermissionCache(cacheStore: CacheStore) {
    private val cache = cacheStore.cache("bubble_permission_ignored")

    fun read(): Boolean? = cache.get() as Boolean?

    fun write(ignored: Boolean) = cache.set(ignored)
}

/** Whether the driver skipped the bubble permission, as the preferences keep it (FlowPolicyFactory). */
class BubblePermissionPreference(private val preferencesStore: PreferencesStore) {
    suspend fun read(): Boolean = preferencesStore.getBoolean(BUBBLE_IGNORED, false)

    suspend fun write(ignored: Boolean) = preferencesStore.setBoolean(BUBBLE_IGNORED, ignored)
}

/**
 * The system parameter that the wizard's dependencies hand as their settings store
 * (WizardDependencies.getSettingsStore, FlowObserverFactory); no rule of the wizard reads it.
 */
class BubblePermissionSetting(val parameter: SystemParameter)
