package app.wallet

/** The driver's virtual card as the app shows it: its title and balance. */
data class VirtualCardInfo(val title: String, val value: String?)
