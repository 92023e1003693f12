package voipclient

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.priravik.voiplib.VoipSession
import com.quararo.voip.VoIpCallService

/**
 * A screen's binding to the running call service (VoIpCallService), through which it reaches the
 * call's session. bind does not start the service; a failed bind goes to onError.
 */
open class VoipServiceConnection : ServiceConnection {
    private var binder: IBinder? = null
    private var bound = false

    fun bind(context: Context) {
        if (bound) return
        try {
            bound = context.bindService(Intent(context, VoIpCallService::class.java), this, 0)
            if (!bound) onError(IllegalStateException("The call service can't be bound"))
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun unbind(context: Context) {
        if (!bound) return
        bound = false
        binder = null
        runCatching { context.unbindService(this) }
    }

    fun isConnected(): Boolean = binder is VoIpCallService.CallBinder

    fun getSession(): VoipSession? = (binder as? VoIpCallService.CallBinder)?.session

    override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
        this.binder = binder
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder = null
    }

    open fun onError(error: Throwable) {
    }
}
