package transfer

/** What the money-transfer store tells its screen once: close (the money is sent) or show an error. */
sealed interface MoneyTransferToDriverNews {
    object Finish : MoneyTransferToDriverNews

    data class ShowError(val error: Throwable) : MoneyTransferToDriverNews
}
