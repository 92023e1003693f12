package com.priravik.voiplib

/** What a call session tells the call screen (part of the SIP library's stand-in, see VoipSession). */
interface CallStateListener {
    fun onCallConnected()

    fun onCallEnded()

    fun onAudioStateChanged()
}
