package systemproblem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The device's problems (SystemProblems) as last checked; refresh checks them again. */
class SystemProblemManager(private val systemProblems: SystemProblems) {
    private val state = MutableStateFlow<List<SystemProblem>>(emptyList())
    val problems: StateFlow<List<SystemProblem>> = state.asStateFlow()

    fun refresh() {
        state.value = systemProblems.current()
    }
}
