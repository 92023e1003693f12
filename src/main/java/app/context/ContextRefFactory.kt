package app.context

import android.content.Context
import app.wiring.NavigatorResolver
import preferences.LegacyPreferences
import preferences.provide
import preferences.value

/** The provider of LegacyPreferences, under the name MainPreferencesComponent wires it by. */
object ContextRefFactory {
    @JvmStatic
    fun create(context: Yl.a_2<*>, navigatorsInteractor: Yl.a_2<*>) =
        provide { LegacyPreferences(context.value<Context>(), navigatorsInteractor.value<NavigatorResolver>()) }
}
