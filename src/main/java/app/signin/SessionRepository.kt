package app.signin

import app.config.SessionSource

/** The driver's session at the dispatch server (SessionRepositoryProvider builds it): signing out ends it there. */
class SessionRepository(private val sessionSource: SessionSource) {
    suspend fun logout(token: String) = sessionSource.logout(token)
}
