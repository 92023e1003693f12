package app.search.store

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class SearchPreferences(val context: Any) {
    companion object {
        @JvmStatic
        fun create(context: Provider<*>) = provide { SearchPreferences(context.get()) }
    }
}

class SearchState(val searchPreferences: Any)

object SearchStateProvider {
    @JvmStatic
    fun create(searchPreferences: Provider<*>) = provide { SearchState(searchPreferences.get()) }
}
