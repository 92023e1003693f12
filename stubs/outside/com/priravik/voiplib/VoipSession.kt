package com.priravik.voiplib

import android.os.SystemClock

/**
 * STAND-IN for the SIP library's call session: the SIP stack (registration, signalling, audio)
 * can't run here, so no call ever arrives over a network. A session is a plain call state that
 * the SIP service's stand-in (VoipService) puts in [current]; answering connects it and hanging
 * up ends it, each told to the listener, so that the call screen's own logic runs on it. See the
 * README's Stand-ins section.
 *
 * States: 4 an outgoing call connecting, 5 an incoming call ringing, 6 connected, 0 no call (ended).
 */
class VoipSession(
    @Volatile var state: Int,
    private val headers: String?,
) {
    private var listener: CallStateListener? = null

    /** Told when the call ends, after the listener: the SIP service's own listener (VoipService). */
    internal var onEnded: (() -> Unit)? = null

    /** When the call connected, in SystemClock.elapsedRealtime's timebase; 0 before. */
    var connectedAt: Long = 0L
        private set

    fun getCallHeaders(): String? = headers

    fun setListener(listener: CallStateListener?) {
        this.listener = listener
    }

    fun answer() {
        if (state != 4 && state != 5) return
        state = 6
        connectedAt = SystemClock.elapsedRealtime()
        listener?.onCallConnected()
    }

    fun hangUp() {
        if (state == 0) return
        state = 0
        if (current === this) current = null
        listener?.onCallEnded()
        onEnded?.invoke()
    }

    /** The audio route or mute changed; the stand-in has no audio path, it only tells the listener. */
    fun updateAudioState() {
        listener?.onAudioStateChanged()
    }

    /** No line is here to carry the tone: the stand-in drops it. */
    fun sendDtmf(digit: String) {
    }

    companion object {
        /** The call that the SIP stack holds now, if any. */
        @JvmStatic
        @Volatile
        var current: VoipSession? = null
    }
}
