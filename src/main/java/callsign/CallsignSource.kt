package callsign

import android.content.Context
import app.core.AppPreferences

/**
 * The driver's callsign (the login name that the crash reports carry), kept under "callsign" in
 * the app's "Preferences" file; empty while none is stored. The Application has it loaded when
 * the first screen is created, and a call before that reads the file itself.
 */
class CallsignSource(private val context: Context) {

    @Volatile
    private var callsign: String? = null

    operator fun invoke(): String = callsign ?: read(context)

    /** The driver's name as the service's notifications show it: the callsign. */
    fun getName(): String = invoke()

    fun onFirstActivityCreated(context: Context) {
        callsign = read(context)
    }

    private fun read(context: Context): String =
        AppPreferences.getPreferences(context).getString("callsign", null) ?: ""
}
