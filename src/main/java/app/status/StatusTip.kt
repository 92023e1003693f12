package app.status

/** A tip about the driver's status (StatusDto's tip) to show once: its text, and the status it belongs to. */
data class StatusTip(val title: String, val type: String)
