package com.priravik.feature.filter_tariff.model

import json.JsonFactory
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import network.HttpClient
import network.HttpRequest
import network.HttpResponse

/**
 * The driver's tariff filter at the dispatch server: the tariffs whose orders the driver is offered
 * in the order groups. Each call answers with the filter as it stands after it.
 */
class ChangeFilterTariffSelection(private val httpClient: HttpClient) {
    suspend fun load(): List<FilterTariff> = tariffs(httpClient.send("GetFilterTariffs", HttpRequest()))

    /** Ticks the tariff of that category, service and region, or unticks it when it was ticked. */
    suspend fun filterTariffs(categoryId: Long, serviceId: Long, regionId: Long): List<FilterTariff> =
        tariffs(httpClient.send("SelectFilterTariff", HttpRequest().apply {
            addParam("CategoryId" to categoryId, "ServiceId" to serviceId, "RegionId" to regionId)
        }))

    private fun tariffs(response: HttpResponse): List<FilterTariff> =
        JsonFactory.json.parseToJsonElement(response.body ?: throw Exception()).jsonObject.getValue("Tariffs").jsonArray.map {
            val tariff = it.jsonObject
            FilterTariff(tariff.getValue("CategoryId").jsonPrimitive.long, tariff.getValue("ServiceId").jsonPrimitive.long,
                tariff.getValue("RegionId").jsonPrimitive.long, tariff.getValue("Title").jsonPrimitive.content,
                tariff.getValue("Selected").jsonPrimitive.boolean)
        }
}
