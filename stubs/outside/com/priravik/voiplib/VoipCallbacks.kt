package com.priravik.voiplib

/** What the SIP service tells its listener about the line's calls (part of the SIP library's stand-in, see VoipService). */
interface VoipCallbacks {
    fun onIncomingCall(peerName: String?)

    fun onRinging(peerName: String?)

    fun onCallEnded()

    fun onError(message: String?)
}
