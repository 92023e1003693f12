package popupactions

/** What the popup actions' store takes: the dialogs' intents and the results of its effects. */
sealed class PriceDetailsViewModel {
    sealed class Intent : PriceDetailsViewModel() {
        object DismissConfirmed : Intent()
        object CancelOrder : Intent()
        object Details : Intent()
        object Rate : Intent()
    }

    data class OrderChanged(val orderId: Long?) : PriceDetailsViewModel()
    data class Cancelled(val message: String) : PriceDetailsViewModel()
}
