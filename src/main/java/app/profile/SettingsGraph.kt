package app.profile

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class ProfileClient(val preferencesStore: Any)

object ProfileClientProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { ProfileClient(preferencesStore.get()) }
}

class ProfileStore(val cacheStore: Any)

object ProfileStoreProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { ProfileStore(cacheStore.get()) }
}

class ProfileRepository(val profileClient: Any, val profileStore: Any)

object ProfileRepositoryProvider {
    @JvmStatic
    fun create(profileClient: Provider<*>, profileStore: Provider<*>) = provide { ProfileRepository(profileClient.get(), profileStore.get()) }
}
