package app.resources

import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class ResourceClient(val cacheStore: Any)

object ResourceClientProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { ResourceClient(cacheStore.get()) }
}

class ResourceRepository(val resourceClient: Any)

object ResourceRepositoryProvider {
    @JvmStatic
    fun create(resourceClient: Yl.a_2<*>) = provide { ResourceRepository(resourceClient.get()) }
}
