package com.priravik.remote.dto

/** A switch of the driver's state that the server sets through DriverState's "Flags", held for the process. */
enum class StateFlag {
    /** Open the map tab once an order is accepted. */
    SelectMapAfterOrderAccept;

    @Volatile
    private var enabled = false

    fun setStateValue(value: Boolean) {
        enabled = value
    }

    fun isEnable(): Boolean = enabled
}
