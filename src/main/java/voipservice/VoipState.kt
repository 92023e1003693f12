package voipservice

import com.priravik.voiplib.VoipService

/** The SIP line's state number as the SIP service reports it (VoipService.state), and its name for the log. */
object VoipState {
    /** No service reads as 0, no line. */
    @JvmStatic
    fun stateOf(service: VoipService?): Int = service?.state ?: 0

    @JvmStatic
    fun describe(state: Int): String = "SIP state: " + when (state) {
        0 -> "not registered"
        3 -> "registered"
        4 -> "connecting a call"
        5 -> "ringing"
        6 -> "in a call"
        else -> state.toString()
    }
}
