package app.session

import android.content.Context
import core.AuthHelper
import session.UserSession

/**
 * Keeps the session that a sign-in got where the app reads it (core.AuthHelper), so that the
 * splash finds it and opens the main screen.
 */
class SessionSaver(private val context: Context) {
    operator fun invoke(session: UserSession) {
        context.getSharedPreferences(AuthHelper.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(AuthHelper.KEY_TOKEN, session.credentials.token)
            .apply()
    }
}
