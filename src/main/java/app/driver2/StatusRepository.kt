package app.driver2

import com.priravik.remote.dto.update_ex.StatusDto
import kotlinx.coroutines.flow.StateFlow

/** The driver's status as app.main's order-list check reads it (CurrentDriverStatusRepository). */
interface StatusRepository {
    val status: StateFlow<StatusDto?>
}
