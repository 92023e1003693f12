package app.session

import G7.SessionRepository
import session.UserSession

/**
 * Keeps the session that a sign-in got where the app reads it (G7.SessionRepository), so that the
 * splash finds it and opens the main screen.
 */
class SessionSaver(private val sessionRepository: SessionRepository) {
    operator fun invoke(session: UserSession) {
        sessionRepository.save(session)
    }
}
