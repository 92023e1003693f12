package com.priravik.voiplib

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * STAND-IN for the SIP library's service: registration, signalling and call audio can't run here,
 * so the line works on a plain call state with no network. A bound client sets its listener and
 * registers (the line is then registered, state 3); a call put on the line ([receiveCall], by a
 * test, say) becomes the current call session (VoipSession.current, ringing) and is told to the
 * listener as incoming; the client accepts it (it rings: onRinging), or rejects or declines it (it
 * ends). A call that ends, however it ends, is told as onCallEnded. See the README's Stand-ins.
 */
class VoipService : Service() {
    inner class LocalBinder : Binder() {
        val service: VoipService
            get() = this@VoipService
    }

    @Volatile
    private var listener: VoipCallbacks? = null

    @Volatile
    private var registered = false

    private var peerName: String? = null

    /** The line's state: the current call's (4 to 6) while there is one, else 3 registered or 0. */
    val state: Int
        get() = VoipSession.current?.state ?: if (registered) 3 else 0

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        registered = false
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    fun setListener(listener: VoipCallbacks?) {
        this.listener = listener
    }

    fun register() {
        registered = true
    }

    /** A call arrives on the line; none does while the line is not registered or already has a call. */
    fun receiveCall(peerName: String, headers: String?): Boolean {
        if (!registered || VoipSession.current != null) return false
        this.peerName = peerName
        val session = VoipSession(5, headers)
        session.onEnded = { listener?.onCallEnded() }
        VoipSession.current = session
        listener?.onIncomingCall(peerName)
        return true
    }

    fun acceptCall() {
        if (VoipSession.current?.state == 5) listener?.onRinging(peerName)
    }

    fun rejectCall() {
        VoipSession.current?.hangUp()
    }

    fun declineCall() {
        VoipSession.current?.hangUp()
    }

    companion object {
        /** The running service; null while none runs. */
        @JvmStatic
        @Volatile
        var instance: VoipService? = null
            private set
    }
}
