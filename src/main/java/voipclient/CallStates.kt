package voipclient

import com.priravik.voiplib.VoipSession

/** Reads a call session's state number (VoipSession); no session reads as 0, no call. */
object CallStates {
    @JvmStatic
    fun stateOf(session: VoipSession?): Int = session?.state ?: 0
}
