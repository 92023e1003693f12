package model

/** One choice of a spinner: its id and the title that the spinner shows. */
data class Option(val id: String, val title: String) {
    override fun toString() = title
}
