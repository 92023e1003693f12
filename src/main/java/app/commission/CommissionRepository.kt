/*
 * Talks to the commission calculator endpoints through the HTTP client and turns their JSON into
 * app models. Each public suspend call builds an HttpRequest, sends it to a relative path, takes
 * the response body, decodes it with appJson and maps the result through the private extension
 * mappers. Links in responses are classified by asking the deeplink feature whether it supports
 * the parsed URL. The three calls are independent and share no state beyond the injected
 * dependencies.
 */
package app.commission

import dagger.Lazy as DeferredValue
import common.Link
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import api.ApiError
import android.net.Uri
import app.driver.DeeplinkFeature as DeeplinkSupport
import app.serialization.appJson
import app.tariff.Commission

/**
 * The deeplink feature sits behind a dagger Lazy, so this class resolves it only when a response
 * actually contains a link to classify.
 */
class CommissionRepository(
    private val deeplinkFeatureLazy: DeferredValue<DeeplinkSupport>,
    private val httpClient: HttpClient
) {

    /**
     * Only the AUTO hide state yields an AUTO item; every other state becomes LIST.
     */
    private fun ItemDetails.toTariffItem(): TariffItem {
        return TariffItem(
            type = if (hideOrderState == ItemDetails.HideOrderState.AUTO) {
                TariffItem.Type.AUTO
            } else {
                TariffItem.Type.LIST
            },
            id = id,
            title = title,
            selected = selected
        )
    }

    /**
     * summary stays null when the response has none, and items keep their response order; an item
     * link becomes an InfoLink whose kind is Internal when the deeplink feature supports the
     * parsed URL, otherwise External.
     */
    private fun RecalculateInfoResponse.toRecalculateInfo(): RecalculateInfo {
        return RecalculateInfo(
            summary = summary?.let {
                CommissionSummary(
                    title = it.title,
                    amount = it.amount,
                    currency = it.currency
                )
            },
            items = items.map { item ->
                CommissionInfo(
                    title = item.title,
                    amount = item.amount,
                    subtitle = item.subtitle,
                    action = item.link?.let { link ->
                        InfoLink(
                            title = link.title,
                            link = Link(
                                url = link.url,
                                kind = if (deeplinkFeatureLazy.get().supports(Uri.parse(link.url))) {
                                    Link.Kind.Internal
                                } else {
                                    Link.Kind.External
                                }
                            )
                        )
                    }
                )
            }
        )
    }

    /**
     * Uses the same Internal or External link classification as the recalculate info mapping; a
     * missing link leaves reduceMethod null and selected is carried over as isSelected.
     */
    private fun CalculatorItem.toReduceCommission(): ReduceCommission {
        return ReduceCommission(
            id = id,
            title = title,
            amount = amount,
            note = note,
            isSelected = selected,
            reduceMethod = link?.let { link ->
                InfoLink(
                    title = link.title,
                    link = Link(
                        url = link.url,
                        kind = if (deeplinkFeatureLazy.get().supports(Uri.parse(link.url))) {
                            Link.Kind.Internal
                        } else {
                            Link.Kind.External
                        }
                    )
                )
            }
        )
    }

    /**
     * Posts the chosen calculator items together with the driver auto id and returns the mapped
     * summary and breakdown.
     */
    suspend fun fetchRecalculateInfo(
        driverAuto: Commission.DriverAuto, items: List<CalculatorItem>
    ): RecalculateInfo {
        val requestBody = RecalculateInfoRequest(
            items = items,
            driverAutoId = driverAuto.id
        )
        val request = HttpRequest().apply {
            method = HttpMethod.POST
            body = appJson().encodeToString(RecalculateInfoRequest.serializer(), requestBody)
        }
        val response = httpClient.send("api/v1/commission/calculator/recalculate/info", request)
        val errorHandler = httpClient.responseHandler()
        // A response without a body ends the call with a plain Exception before any decoding
        // happens.
        val responseBody = response.body ?: throw Exception()
        // A body that does not match the response type makes the decoder throw, and that exception
        // reaches the caller.
        val result: Any = appJson().decodeFromString(RecalculateInfoResponse.serializer(), responseBody)
        // Responses that carry an API error are reported to the client's error handler
        if (result is ApiError) {
            errorHandler.handle(result, response.statusCode)
        }
        return (result as RecalculateInfoResponse).toRecalculateInfo()
    }

    /**
     * Sends the driver auto and tariff ids as request parameters of a GET and returns the reduce
     * options and tariff items, each mapped in server order.
     */
    suspend fun fetchCalculator(
        driverAuto: Commission.DriverAuto, tariff: Commission.Tariff
    ): CalculatorResult {
        val request = HttpRequest().apply {
            method = HttpMethod.GET
            addParam("driverAuto" to driverAuto.id, "tariff" to tariff.id)
        }
        val response = httpClient.send("api/v1/commission/calculator", request)
        val errorHandler = httpClient.responseHandler()
        val responseBody = response.body ?: throw Exception()
        val result: Any = appJson().decodeFromString(CalculatorResponse.serializer(), responseBody)
        if (result is ApiError) {
            errorHandler.handle(result, response.statusCode)
        }
        val body = result as CalculatorResponse
        val items = body.items.map { it.toReduceCommission() }
        val tariffItems = body.details.map { it.toTariffItem() }

        return CalculatorResult(items, tariffItems)
    }

    /**
     * Posts the current items and details with both ids; only the details of the response are
     * used, mapped to tariff items.
     */
    suspend fun recalculate(
        driverAuto: Commission.DriverAuto,
        tariff: Commission.Tariff,
        items: List<CalculatorItem>,
        details: List<ItemDetails>
    ): List<TariffItem> {
        val requestBody = RecalculateRequest(
            driverAutoId = driverAuto.id,
            tariffId = tariff.id,
            items = items,
            details = details,
        )
        val request = HttpRequest().apply {
            method = HttpMethod.POST
            body = appJson().encodeToString(RecalculateRequest.serializer(), requestBody)
        }
        val response = httpClient.send("api/v1/commission/calculator/recalculate", request)
        val errorHandler = httpClient.responseHandler()
        val responseBody = response.body ?: throw Exception()
        val result: Any = appJson().decodeFromString(RecalculateResponse.serializer(), responseBody)
        if (result is ApiError) {
            errorHandler.handle(result, response.statusCode)
        }
        val body = result as RecalculateResponse
        return body.details.map { it.toTariffItem() }
    }
}
