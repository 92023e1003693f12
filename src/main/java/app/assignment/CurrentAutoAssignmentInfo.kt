package app.assignment

import com.priravik.models.Position

/** The auto-assignment filter (zone) in force for the driver, in the app's own terms. */
data class CurrentAutoAssignmentInfo(
    val isAlongWayOrder: Boolean,
    val position: Position?,
    val name: String?,
    val autoId: Long?,
    val isCurrent: Boolean,
    val color: String?,
    val isReadonly: Boolean,
    val optionsCount: Int,
)
