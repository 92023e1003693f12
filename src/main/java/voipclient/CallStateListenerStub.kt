package voipclient

import com.priravik.voiplib.CallStateListener

/** A CallStateListener that ignores every event; listeners override the ones they need. */
open class CallStateListenerStub : CallStateListener {
    override fun onCallConnected() {
    }

    override fun onCallEnded() {
    }

    override fun onAudioStateChanged() {
    }
}
