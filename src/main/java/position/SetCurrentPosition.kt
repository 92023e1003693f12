package position

import com.priravik.models.Position
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the driver's current position: the last fix that LocationApplication accepted.
 */
class SetCurrentPosition {
    private val current = MutableStateFlow<Position?>(null)

    /**
     * The current position; null until the first fix is accepted.
     */
    val position: StateFlow<Position?> = current.asStateFlow()

    operator fun invoke(position: Position) {
        current.value = position
    }
}
