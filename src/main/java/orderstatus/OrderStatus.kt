package orderstatus

/** The driver's status in the app's own terms, as UpdateExMapper.toStatus builds it; SetDriverState holds it. */
data class OrderStatus(
    val type: StatusType,
    val balance: String?,
    val wallet: WalletInfo?,
    val selectedAuto: Long?,
    val isPanic: Boolean,
    val appBarText: String?,
)
