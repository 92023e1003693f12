package app.search.interactor

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class SearchDefaults() {
    companion object {
        @JvmStatic
        fun create() = provide { SearchDefaults() }
    }
}

class SearchInteractor(val searchState: Any, val searchDefaults: Any) {
    companion object {
        @JvmStatic
        fun create(searchState: Provider<*>, searchDefaults: Provider<*>) = provide { SearchInteractor(searchState.get(), searchDefaults.get()) }
    }
}
