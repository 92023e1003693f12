package order.ui

import tracking.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.driver2.OrderInfoHolder
import app.ui.base.BaseViewModel
import com.priravik.remote.dto.update_ex.OrderInfoDto
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto.PriceInfoDto.EndIcon
import currency.GetCurrencySymbol
import dagger.Lazy
import events.MutableEventSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import pricedetails.PriceDetailsRepository

/**
 * The current order's panel (CurrentOrderFragment): the order as the server last sent it, with its
 * price details opened and closed by a tap on the price (loaded from the server each time they
 * open), and the explanation of a hidden price as a message.
 */
class PriceDetailsViewModel(
    private val currentOrderRepository: OrderInfoHolder,
    private val analytics: Analytics,
    private val priceDetailsRepository: PriceDetailsRepository,
    private val getCurrencySymbol: Lazy<GetCurrencySymbol>,
) : BaseViewModel() {
    /** The price details on show; null while they are closed. */
    private val details = MutableStateFlow<List<String>?>(null)

    val orderInfo: LiveData<OrderInfoDto?> =
        combine(currentOrderRepository.orderInfoFlow, details) { order, shown -> order?.withDetails(shown) }.asLiveData()

    private val messages = MutableEventSource<String>()
    val messageEvent: LiveData<String> get() = messages

    fun onPriceClick() {
        if (details.value != null) {
            analytics.log("cPriceOrderTabInfo", "c_state", "up")
            details.value = null
            return
        }
        val order = currentOrderRepository.orderInfoFlow.value ?: return
        analytics.log("cPriceOrderTabInfo", "c_state", "down")
        launch {
            // An order without details keeps its price closed.
            details.value = priceDetailsRepository.load(order).ifEmpty { null }
        }
    }

    fun onHiddenPriceClick(text: String) {
        messages.emit(text)
    }

    private fun OrderInfoDto.withDetails(shown: List<String>?): OrderInfoDto {
        val structInfo = structInfo ?: return this
        val priceInfo = structInfo.priceInfo ?: return this
        val endIcon = if (shown == null) EndIcon.Expand else EndIcon.Collapse
        return copy(structInfo = structInfo.copy(priceInfo = priceInfo.copy(priceMethodsDetails = shown ?: priceInfo.priceMethodsDetails, endIcon = endIcon)))
    }
}
