package app.commission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The bodies of the commission calculator calls (CommissionRepository): api/v1/commission/calculator
// and its recalculate and recalculate/info posts, in the server's keys.

/** A link that a calculator or info row carries: its caption and its address. */
@Serializable
data class LinkResponse(
    @SerialName("Title") val title: String,
    @SerialName("Url") val url: String,
)

/** One way to lower the commission, as the calculator lists it; Selected when the driver has it. */
@Serializable
data class CalculatorItem(
    @SerialName("Id") val id: String,
    @SerialName("Title") val title: String = "",
    @SerialName("Amount") val amount: String = "",
    @SerialName("Note") val note: String? = null,
    @SerialName("Selected") val selected: Boolean = false,
    @SerialName("Link") val link: LinkResponse? = null,
)

/** One of the car's tariffs in the calculator, and how its orders reach the driver. */
@Serializable
data class ItemDetails(
    @SerialName("Id") val id: Int,
    @SerialName("Title") val title: String,
    @SerialName("Selected") val selected: Boolean = false,
    @SerialName("HideOrderState") val hideOrderState: HideOrderState = HideOrderState.LIST,
) {
    enum class HideOrderState { AUTO, LIST }
}

/** The reply of GET api/v1/commission/calculator. */
@Serializable
data class CalculatorResponse(
    @SerialName("Items") val items: List<CalculatorItem> = emptyList(),
    @SerialName("Details") val details: List<ItemDetails> = emptyList(),
)

/** The body of POST api/v1/commission/calculator/recalculate. */
@Serializable
data class RecalculateRequest(
    @SerialName("DriverAutoId") val driverAutoId: Int,
    @SerialName("TariffId") val tariffId: Int,
    @SerialName("Items") val items: List<CalculatorItem>,
    @SerialName("Details") val details: List<ItemDetails>,
)

/** The reply of POST api/v1/commission/calculator/recalculate. */
@Serializable
data class RecalculateResponse(
    @SerialName("Details") val details: List<ItemDetails> = emptyList(),
)

/** The body of POST api/v1/commission/calculator/recalculate/info. */
@Serializable
data class RecalculateInfoRequest(
    @SerialName("Items") val items: List<CalculatorItem>,
    @SerialName("DriverAutoId") val driverAutoId: Int,
)

/** The reply of POST api/v1/commission/calculator/recalculate/info: the commission and its parts. */
@Serializable
data class RecalculateInfoResponse(
    @SerialName("Summary") val summary: Summary? = null,
    @SerialName("Items") val items: List<Item> = emptyList(),
) {
    @Serializable
    data class Summary(
        @SerialName("Title") val title: String,
        @SerialName("Amount") val amount: String,
        @SerialName("Currency") val currency: String = "",
    )

    @Serializable
    data class Item(
        @SerialName("Title") val title: String,
        @SerialName("Amount") val amount: String,
        @SerialName("Subtitle") val subtitle: String? = null,
        @SerialName("Link") val link: LinkResponse? = null,
    )
}
