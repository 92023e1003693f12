package advertising

/** What the advertising store tells its screen once. */
sealed interface UniversalAdvertisingNews {
    data class ShowDialog(val dialog: Dialog) : UniversalAdvertisingNews

    object OpenStore : UniversalAdvertisingNews

    object OpenLink : UniversalAdvertisingNews

    data class Dialog(val message: String)
}
