package voipservice

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.priravik.voiplib.VoipService

/**
 * The app's binding to the SIP service (com.priravik.voiplib.VoipService): start binds it with the
 * line's parameters (the SIP account and the user agent) in the intent, creating it when none runs;
 * service() is the bound service, null before the bind connects and after unbind. A connection that
 * brings no binder is no service: it is not passed on.
 */
open class VoipServiceConnection {
    private var binder: IBinder? = null

    var isBound = false
        private set

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            if (binder != null) this@VoipServiceConnection.onServiceConnected(name, binder)
        }

        override fun onServiceDisconnected(name: ComponentName?) = this@VoipServiceConnection.onServiceDisconnected(name)
    }

    fun start(context: Context, parameters: Bundle) {
        isBound = context.bindService(Intent(context, VoipService::class.java).putExtras(parameters), connection, Context.BIND_AUTO_CREATE)
    }

    fun unbind(context: Context) {
        if (!isBound) return
        isBound = false
        binder = null
        runCatching { context.unbindService(connection) }
    }

    fun service(): VoipService? = (binder as? VoipService.LocalBinder)?.service

    open fun onServiceConnected(name: ComponentName?, binder: IBinder) {
        this.binder = binder
    }

    open fun onServiceDisconnected(name: ComponentName?) {
        binder = null
    }
}
