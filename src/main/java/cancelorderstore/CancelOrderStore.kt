package cancelorderstore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.wiring.CancelOrderInteractor
import events.MutableEventSource

/**
 * The cancel-order screen's state: the driver's reason goes to the server with the order; while the
 * request runs the screen waits, then it gets the server's message once the order is cancelled, or
 * the error (errors) and may try again.
 */
class CancelOrderStore(
    private val orderId: Long,
    private val cancelOrderInteractor: CancelOrderInteractor,
) : BaseViewModel() {
    private val inProgressMutable = MutableLiveData(false)
    val inProgress: LiveData<Boolean> get() = inProgressMutable

    private val cancelledEvent = MutableEventSource<String>()
    val cancelled: LiveData<String> get() = cancelledEvent

    fun cancel(reason: String) {
        if (inProgressMutable.value == true) return
        inProgressMutable.value = true
        launch {
            try {
                cancelledEvent.emit(cancelOrderInteractor.cancel(orderId, null, reason = reason))
            } finally {
                inProgressMutable.value = false
            }
        }
    }
}
