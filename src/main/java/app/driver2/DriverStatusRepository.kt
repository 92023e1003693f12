package app.driver2

import com.priravik.remote.dto.update_ex.StatusDto
import kotlinx.coroutines.flow.StateFlow

/** The driver's status as its readers take it (CurrentDriverStatusRepository). */
interface DriverStatusRepository {
    val statusFlow: StateFlow<StatusDto?>
}
