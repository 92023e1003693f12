package app.websocket

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.priravik.driver.service.WebSocketService

/**
 * Opens the order WebSocket: starts WebSocketService and, once bound to it, has it connect to the
 * host that the last update reply named. The binding does not keep the service alive, so
 * DriverApplication.stopWebSocket stops it.
 */
class WebSocketController(private val context: Context) {
    fun connect() {
        val intent = Intent(context, WebSocketService::class.java)
        context.startService(intent)
        context.bindService(intent, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                (binder as WebSocketService.ServiceBinder).service.connect()
                context.unbindService(this)
            }

            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }, 0)
    }
}
