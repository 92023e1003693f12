package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import connection.ConnectionCallback
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

/**
 * The main screen's reload requests from the connection: each change of the order socket's state
 * after the first, a() telling whether it came back (then the screen reloads).
 */
class Router(private val connection: ConnectionCallback) {
    fun a(): LiveData<ConnectionChange> = connection.connected.drop(1).map(::ConnectionChange).asLiveData()

    class ConnectionChange(private val connected: Boolean) {
        fun a(): Boolean = connected
    }
}
