package app.counter

import com.priravik.remote.dto.update_ex.UpdateExResponseDto.CounterDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The driver's counters (orders today and the like) by name, as the update replies last gave each one. */
class CounterLocalRepository {
    private val state = MutableStateFlow<Map<String, Int>>(emptyMap())
    val counters: StateFlow<Map<String, Int>> = state.asStateFlow()

    fun save(counter: CounterDto) {
        state.update { it + (counter.name to counter.value) }
    }
}
