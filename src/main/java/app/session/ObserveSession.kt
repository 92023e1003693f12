package app.session

import android.content.Context
import android.content.SharedPreferences
import core.AuthHelper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The signed-in session where the sign-in keeps it (core.AuthHelper), now and on each change; b() is true once it has ended. */
class ObserveSession(private val context: Context) {
    fun c(): Flow<SessionChange> = callbackFlow {
        val preferences = context.getSharedPreferences(AuthHelper.PREFERENCES, Context.MODE_PRIVATE)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(SessionChange(AuthHelper.getToken(context) == null)) }
        trySend(SessionChange(AuthHelper.getToken(context) == null))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    data class SessionChange(private val loggedOut: Boolean) {
        fun b(): Boolean = loggedOut
    }
}
