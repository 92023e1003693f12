package app.auth

import android.content.Context
import callsign.CallsignSource
import parameters.SystemParameters

// What the callsign login (LoginByCallsignViewModel) keeps once the server let the driver in.

/** Keeps the callsign where CallsignSource reads it (the "Preferences" file), and has it read again. */
class SetCallsign(private val context: Context, private val callsignSource: CallsignSource) {
    operator fun invoke(callsign: String) {
        context.getSharedPreferences("Preferences", 0).edit().putString("callsign", callsign).commit()
        callsignSource.onFirstActivityCreated(context)
    }
}

/** Keeps the callsign login's password where app.password.PasswordSource reads it. */
class SetPassword(private val context: Context) {
    operator fun invoke(password: String) {
        context.getSharedPreferences("Preferences", 0).edit().putString("password", password).apply()
    }
}

/** Forgets the system parameters of the session before: the next server reply brings the new driver's. */
class InvalidateSystemParameters(private val systemParameters: SystemParameters) {
    operator fun invoke() {
        systemParameters.update(emptyMap())
    }
}

// The callsign login's collaborators that LoginViewModelFactory hands to its view model and that
// the login asks nothing of yet: the country of the phone login, the password reminder and the
// driver's system problems, as the sign-in sets them.

class ObserveCurrentCountry

class RemindPassword

class SetSystemProblems
