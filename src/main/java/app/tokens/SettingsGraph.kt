package app.tokens

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class PushToken(val localStore: Any)

object PushTokenProvider {
    @JvmStatic
    fun create(localStore: Provider<*>) = provide { PushToken(localStore.get()) }
}
