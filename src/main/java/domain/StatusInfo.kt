package domain

/** A status as the server tells it: on or off. */
class StatusInfo(val isEnabled: Boolean)
