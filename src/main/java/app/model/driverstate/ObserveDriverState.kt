package app.model.driverstate

import app.driver2.DriverStatusRepository
import com.priravik.remote.dto.update_ex.StatusDto
import kotlinx.coroutines.flow.Flow

/** The driver's status as the server last sent it (null before any), and each change of it. */
class ObserveDriverState(private val repository: DriverStatusRepository) {
    fun observe(): Flow<StatusDto?> = repository.statusFlow
}

// The statuses in which the status panel counts down to the order's deadline, as the deadline
// timer (app.zenravan.OrderDeadlineTimer) does while the panel is off: a delivery for any order,
// on the way to the client or to the sender only for an order that the driver has accepted.
fun StatusDto.TypeDto.isTimerStatus(): Boolean = isDeliveryStatus()

fun StatusDto.TypeDto.isConfirmedTimerStatus(): Boolean = isMissionStart()

fun StatusDto.TypeDto.isOtherConfirmedTimerStatus(): Boolean = isCourierSet()
