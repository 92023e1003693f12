package tea

/** A value that a store loads: its data once there, whether a load is under way, and the last load's error. */
data class Async<out T>(val data: T? = null, val isLoading: Boolean = false, val error: Exception? = null)
