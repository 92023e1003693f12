/*
 * Turns the session preferences file into a flow of signed-out flags: c() sends whether a token is
 * kept at once and again after each change to that file, and repeats are dropped, so collectors
 * see only switches between signed in and signed out.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences
import G7.SessionRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The signed-in session where the sign-in keeps it (G7.SessionRepository), now and on each change; b() is true once it has ended. */
class ObserveSession(private val context: Context) {
    fun c(): Flow<SessionChange> = callbackFlow {
        val session = SessionRepository(context)
        val preferences = context.getSharedPreferences(SessionRepository.PREFERENCES, Context.MODE_PRIVATE)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(SessionChange(session.token == null)) }
        trySend(SessionChange(session.token == null))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Runs when collection is cancelled; the listener stays registered and referenced until
        // then.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    data class SessionChange(private val loggedOut: Boolean) {
        fun b(): Boolean = loggedOut
    }
}
