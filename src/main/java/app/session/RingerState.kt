package app.session

import com.priravik.remote.dto.update_ex.StatusDto

/**
 * The driver's state as the driver-state listeners (RingerModeListener) get it: the status the
 * server last reported. The driver is off line, and the listeners fall silent, while the server
 * reports no status for them (NONE).
 */
data class RingerState(val status: StatusDto.TypeDto) {
    fun isOffline() = status.isNone()

    fun isSilent() = isOffline()
}
