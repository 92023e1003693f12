package app.context

import javax.inject.Provider
import android.content.Context
import app.wiring.NavigatorResolver
import preferences.LegacyPreferences
import preferences.provide
import preferences.value

/** The provider of LegacyPreferences, under the name MainPreferencesComponent wires it by. */
object ContextRefFactory {
    @JvmStatic
    fun create(context: Provider<*>, navigatorsInteractor: Provider<*>) =
        provide { LegacyPreferences(context.value<Context>(), navigatorsInteractor.value<NavigatorResolver>()) }
}
