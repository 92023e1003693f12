package model

/** A status as the screens show it. */
sealed class MappedStatus {
    object Enabled : MappedStatus()

    object Disabled : MappedStatus()
}
