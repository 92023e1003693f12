/*
 * Builds the session part of the settings graph from javax.inject providers: each class only
 * stores what it is given, and each create takes one provider per constructor argument, in the
 * same order, and hands provide a block that calls get() on each and builds the object. Values are
 * typed Any, so nothing here checks that a provider yields the expected kind. SessionStore feeds
 * SessionId and SessionConfig, those feed SessionCookie and SessionCallsign, and SessionManager
 * sits on top of the cookie, status and holder.
 */
package app.session

import javax.inject.Provider
import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class SessionSource(val cacheStore: Any)

object SessionSourceProvider {
    @JvmStatic
    fun create(cacheStore: Provider<*>) = provide { SessionSource(cacheStore.get()) }
}

/**
 * Wraps the preferences store; SessionId and SessionConfig each take one as their only input.
 */
class SessionStore(val preferencesStore: Any)

object SessionStoreProvider {
    @JvmStatic
    fun create(preferencesStore: Provider<*>) = provide { SessionStore(preferencesStore.get()) }
}

class SessionId(val sessionStore: Any)

object SessionIdProvider {
    @JvmStatic
    fun create(sessionStore: Provider<*>) = provide { SessionId(sessionStore.get()) }
}

/**
 * Needs both SessionSource and SessionId; the create arguments, source then id, must follow the
 * constructor's order.
 */
class SessionCookie(val sessionSource: Any, val sessionId: Any)

object SessionCookieProvider {
    @JvmStatic
    fun create(sessionSource: Provider<*>, sessionId: Provider<*>) = provide { SessionCookie(sessionSource.get(), sessionId.get()) }
}

class SessionConfig(val sessionStore: Any)

object SessionConfigProvider {
    @JvmStatic
    fun create(sessionStore: Provider<*>) = provide { SessionConfig(sessionStore.get()) }
}

/**
 * Nine inputs, passed through in declaration order; sessionConfig is the only one of them built in
 * this file.
 */
class SessionCallsign(val remoteConfig: Any, val authProvider: Any, val crashReporter: Any, val sessionRepository: Any, val sessionFlow: Any, val pushToken: Any, val getMcc: Any, val configStore: Any, val sessionConfig: Any)

object SessionCallsignProvider {
    @JvmStatic
    fun create(remoteConfig: Provider<*>, authProvider: Provider<*>, crashReporter: Provider<*>, sessionRepository: Provider<*>, sessionFlow: Provider<*>, pushToken: Provider<*>, getMcc: Provider<*>, configStore: Provider<*>, sessionConfig: Provider<*>) = provide { SessionCallsign(remoteConfig.get(), authProvider.get(), crashReporter.get(), sessionRepository.get(), sessionFlow.get(), pushToken.get(), getMcc.get(), configStore.get(), sessionConfig.get()) }
}

class SessionLocation(val httpClient: Any, val notificationChannels: Any, val permissions: Any, val externalProvider: Any, val resourceRepository: Any, val analytics: Any)

object SessionLocationProvider {
    @JvmStatic
    fun create(httpClient: Provider<*>, notificationChannels: Provider<*>, permissions: Provider<*>, externalProvider: Provider<*>, resourceRepository: Provider<*>, analytics: Provider<*>) = provide { SessionLocation(httpClient.get(), notificationChannels.get(), permissions.get(), externalProvider.get(), resourceRepository.get(), analytics.get()) }
}

class SessionStatus(val sessionCallsign: Any, val sessionLocation: Any, val pushStore: Any)

object SessionStatusProvider {
    @JvmStatic
    fun create(sessionCallsign: Provider<*>, sessionLocation: Provider<*>, pushStore: Provider<*>) = provide { SessionStatus(sessionCallsign.get(), sessionLocation.get(), pushStore.get()) }
}

/**
 * Takes the same three parts as SessionStatus but in a different order (pushStore second), so
 * positional calls of the two create methods are not interchangeable.
 */
class SessionHolder(val sessionCallsign: Any, val pushStore: Any, val sessionLocation: Any)

object SessionHolderProvider {
    @JvmStatic
    fun create(sessionCallsign: Provider<*>, pushStore: Provider<*>, sessionLocation: Provider<*>) = provide { SessionHolder(sessionCallsign.get(), pushStore.get(), sessionLocation.get()) }
}

/**
 * Top of this file's chain: of its ten inputs, sessionCookie, sessionStatus and sessionHolder are
 * built above; the others are not built in this file.
 */
class SessionManager(val sessionCookie: Any, val sessionData: Any, val callsignSource: Any, val passwordSource: Any, val sessionStatus: Any, val profileRepository: Any, val authRepository: Any, val talbeNexRepository: Any, val sessionHolder: Any, val settingsRepository: Any)

object SessionManagerProvider {
    @JvmStatic
    fun create(sessionCookie: Provider<*>, sessionData: Provider<*>, callsignSource: Provider<*>, passwordSource: Provider<*>, sessionStatus: Provider<*>, profileRepository: Provider<*>, authRepository: Provider<*>, talbeNexRepository: Provider<*>, sessionHolder: Provider<*>, settingsRepository: Provider<*>) = provide { SessionManager(sessionCookie.get(), sessionData.get(), callsignSource.get(), passwordSource.get(), sessionStatus.get(), profileRepository.get(), authRepository.get(), talbeNexRepository.get(), sessionHolder.get(), settingsRepository.get()) }
}
