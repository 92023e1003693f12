package app.reporting

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class ReportingClient(val preferencesStore: Any)

object ReportingClientProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { ReportingClient(preferencesStore.get()) }
}

class ReportingStore(val cacheStore: Any)

object ReportingStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { ReportingStore(cacheStore.get()) }
}

class ReportingRepository(val reportingClient: Any, val reportingStore: Any)

object ReportingRepositoryProvider {
    @JvmStatic
    fun create(reportingClient: Provider<*>, reportingStore: Provider<*>) = provide { ReportingRepository(reportingClient.get(), reportingStore.get()) }
}
