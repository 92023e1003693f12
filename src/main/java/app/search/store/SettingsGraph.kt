package app.search.store

import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class SearchPreferences(val context: Any) {
    companion object {
        @JvmStatic
        fun create(context: Yl.a_2<*>) = provide { SearchPreferences(context.get()) }
    }
}

class SearchState(val searchPreferences: Any)

object SearchStateProvider {
    @JvmStatic
    fun create(searchPreferences: Yl.a_2<*>) = provide { SearchState(searchPreferences.get()) }
}
