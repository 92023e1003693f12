package addresses

import com.priravik.models.Position

/** A point of the current order in the app's own terms: what it is called and where it lies. */
data class Address(
    val title: String?,
    val point: Position,
)
