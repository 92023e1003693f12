package app.repositories

import app.methodcache.MethodCallLogger
import javax.inject.Provider
import language.GetCurrentLanguage

/**
 * The default settings use case (RepositoriesProvider): the cached default settings and what a
 * request for them would be built from; the settings screen does not read them (see DefaultSettings).
 */
class MainPreferencesCommand(
    val getUserIdProvider: Provider<*>,
    val getCurrentPositionProvider: Provider<*>,
    val getRegistrationLinkProvider: Provider<*>,
    val getMccProvider: Provider<*>,
    val getBaseIdProvider: Provider<*>,
    val getDriverIdProvider: Provider<*>,
    val addMethodInvoke: MethodCallLogger,
    val getCurrentLanguage: GetCurrentLanguage,
    val memoryRepository: SettingsCache,
    val remoteRepository: MainPreferencesEffect,
)
