package app.session

import android.content.Context

/** Told by DriverStateDispatcher each time the driver's state changes. */
interface RingerModeListener {
    suspend fun onDriverStateChanged(context: Context, state: RingerState)
}
