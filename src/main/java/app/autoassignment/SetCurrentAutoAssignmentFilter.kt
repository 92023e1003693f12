package app.autoassignment

import app.assignment.CurrentAutoAssignmentInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The auto-assignment filter in force, as the last update gave it (null: none). */
class SetCurrentAutoAssignmentFilter {
    private val state = MutableStateFlow<CurrentAutoAssignmentInfo?>(null)
    val currentFilter: StateFlow<CurrentAutoAssignmentInfo?> = state.asStateFlow()

    fun set(filter: CurrentAutoAssignmentInfo?) {
        state.value = filter
    }
}
