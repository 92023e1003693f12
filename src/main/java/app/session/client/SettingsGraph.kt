package app.session.client

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class SessionClient(val cacheStore: Any)

object SessionClientProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { SessionClient(cacheStore.get()) }
}

class SessionFlow(val sessionClient: Any)

object SessionFlowProvider {
    @JvmStatic
    fun create(sessionClient: Provider<*>) = provide { SessionFlow(sessionClient.get()) }
}
