package orderstatus

/** The driver's wallet: the virtual card, when the driver has one. */
data class WalletInfo(val virtualCard: VirtualCard?) {
    data class VirtualCard(val title: String, val value: String?)
}
