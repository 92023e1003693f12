package voipservice

import com.priravik.voiplib.VoipCallbacks

/** A listener of the SIP service that ignores every event; listeners override the ones they need. */
open class VoipCallListener : VoipCallbacks {
    override fun onIncomingCall(peerName: String?) {
    }

    override fun onRinging(peerName: String?) {
    }

    override fun onCallEnded() {
    }

    override fun onError(message: String?) {
    }
}
