package domain

/** A kind of feedback the driver can send (the feedback flow opens under its name). */
data class Feedback(val name: String)
