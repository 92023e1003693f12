package app.resources

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class ResourceClient(val cacheStore: Any)

object ResourceClientProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { ResourceClient(cacheStore.get()) }
}

class ResourceRepository(val resourceClient: Any)

object ResourceRepositoryProvider {
    @JvmStatic
    fun create(resourceClient: Provider<*>) = provide { ResourceRepository(resourceClient.get()) }
}
