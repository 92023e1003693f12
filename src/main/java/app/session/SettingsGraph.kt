package app.session

import preferences.provide

// Parts of the graph MainPreferencesComponent builds under these names (its sign-out and session
// wiring); no screen reads it: each holds what it is built from.

class SessionSource(val cacheStore: Any)

object SessionSourceProvider {
    @JvmStatic
    fun create(cacheStore: Yl.a_2<*>) = provide { SessionSource(cacheStore.get()) }
}

class SessionStore(val preferencesStore: Any)

object SessionStoreProvider {
    @JvmStatic
    fun create(preferencesStore: Yl.a_2<*>) = provide { SessionStore(preferencesStore.get()) }
}

class SessionId(val sessionStore: Any)

object SessionIdProvider {
    @JvmStatic
    fun create(sessionStore: Yl.a_2<*>) = provide { SessionId(sessionStore.get()) }
}

class SessionCookie(val sessionSource: Any, val sessionId: Any)

object SessionCookieProvider {
    @JvmStatic
    fun create(sessionSource: Yl.a_2<*>, sessionId: Yl.a_2<*>) = provide { SessionCookie(sessionSource.get(), sessionId.get()) }
}

class SessionConfig(val sessionStore: Any)

object SessionConfigProvider {
    @JvmStatic
    fun create(sessionStore: Yl.a_2<*>) = provide { SessionConfig(sessionStore.get()) }
}

class SessionCallsign(val remoteConfig: Any, val authProvider: Any, val crashReporter: Any, val sessionRepository: Any, val sessionFlow: Any, val pushToken: Any, val getMcc: Any, val configStore: Any, val sessionConfig: Any)

object SessionCallsignProvider {
    @JvmStatic
    fun create(remoteConfig: Yl.a_2<*>, authProvider: Yl.a_2<*>, crashReporter: Yl.a_2<*>, sessionRepository: Yl.a_2<*>, sessionFlow: Yl.a_2<*>, pushToken: Yl.a_2<*>, getMcc: Yl.a_2<*>, configStore: Yl.a_2<*>, sessionConfig: Yl.a_2<*>) = provide { SessionCallsign(remoteConfig.get(), authProvider.get(), crashReporter.get(), sessionRepository.get(), sessionFlow.get(), pushToken.get(), getMcc.get(), configStore.get(), sessionConfig.get()) }
}

class SessionLocation(val httpClient: Any, val notificationChannels: Any, val permissions: Any, val externalProvider: Any, val resourceRepository: Any, val analytics: Any)

object SessionLocationProvider {
    @JvmStatic
    fun create(httpClient: Yl.a_2<*>, notificationChannels: Yl.a_2<*>, permissions: Yl.a_2<*>, externalProvider: Yl.a_2<*>, resourceRepository: Yl.a_2<*>, analytics: Yl.a_2<*>) = provide { SessionLocation(httpClient.get(), notificationChannels.get(), permissions.get(), externalProvider.get(), resourceRepository.get(), analytics.get()) }
}

class SessionStatus(val sessionCallsign: Any, val sessionLocation: Any, val pushStore: Any)

object SessionStatusProvider {
    @JvmStatic
    fun create(sessionCallsign: Yl.a_2<*>, sessionLocation: Yl.a_2<*>, pushStore: Yl.a_2<*>) = provide { SessionStatus(sessionCallsign.get(), sessionLocation.get(), pushStore.get()) }
}

class SessionHolder(val sessionCallsign: Any, val pushStore: Any, val sessionLocation: Any)

object SessionHolderProvider {
    @JvmStatic
    fun create(sessionCallsign: Yl.a_2<*>, pushStore: Yl.a_2<*>, sessionLocation: Yl.a_2<*>) = provide { SessionHolder(sessionCallsign.get(), pushStore.get(), sessionLocation.get()) }
}

class SessionManager(val sessionCookie: Any, val sessionData: Any, val callsignSource: Any, val passwordSource: Any, val sessionStatus: Any, val profileRepository: Any, val authRepository: Any, val talbeNexRepository: Any, val sessionHolder: Any, val settingsRepository: Any)

object SessionManagerProvider {
    @JvmStatic
    fun create(sessionCookie: Yl.a_2<*>, sessionData: Yl.a_2<*>, callsignSource: Yl.a_2<*>, passwordSource: Yl.a_2<*>, sessionStatus: Yl.a_2<*>, profileRepository: Yl.a_2<*>, authRepository: Yl.a_2<*>, talbeNexRepository: Yl.a_2<*>, sessionHolder: Yl.a_2<*>, settingsRepository: Yl.a_2<*>) = provide { SessionManager(sessionCookie.get(), sessionData.get(), callsignSource.get(), passwordSource.get(), sessionStatus.get(), profileRepository.get(), authRepository.get(), talbeNexRepository.get(), sessionHolder.get(), settingsRepository.get()) }
}
