package app.search

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class SearchNavigator(val navigationRouter: Any, val searchInteractor: Any) {
    companion object {
        @JvmStatic
        fun create(navigationRouter: Provider<*>, searchInteractor: Provider<*>) = provide { SearchNavigator(navigationRouter.get(), searchInteractor.get()) }
    }
}
