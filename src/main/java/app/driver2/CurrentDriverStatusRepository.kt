package app.driver2

import com.priravik.remote.dto.update_ex.StatusDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The driver's status as the server last sent it; a reply without one leaves it as it was. */
class CurrentDriverStatusRepository : DriverStatusRepository, StatusRepository {
    private val state = MutableStateFlow<StatusDto?>(null)
    override val statusFlow: StateFlow<StatusDto?> = state.asStateFlow()
    override val status: StateFlow<StatusDto?> get() = statusFlow

    fun update(status: StatusDto?) {
        if (status != null) state.value = status
    }
}
