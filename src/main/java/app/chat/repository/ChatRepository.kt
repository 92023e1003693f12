package app.chat.repository

import app.chat.client.PanicPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

/**
 * The panic alarms' positions as the server last gave them, one per alarm, for the app's lifetime:
 * a screen that opens an alarm again shows its last known position at once.
 */
class ChatRepository {
    private val positions = MutableStateFlow<Map<String, PanicPosition>>(emptyMap())

    fun position(panicId: String): Flow<PanicPosition> = positions.mapNotNull { it[panicId] }

    fun save(position: PanicPosition) {
        positions.update { it + (position.id to position) }
    }
}
