package model

/** A row of the option items list: an item of a filter option and whether it is picked. */
data class OptionItem(val id: String, val title: String, val isChecked: Boolean)
