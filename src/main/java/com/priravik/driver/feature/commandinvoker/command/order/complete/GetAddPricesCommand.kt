package com.priravik.driver.feature.commandinvoker.command.order.complete

import com.priravik.driver.feature.commandinvoker.command.common.request.RCommand
import json.JsonFactory
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import network.HttpClient
import network.HttpRequest

/**
 * Reads the additional prices of an order for paid waiting (BaseActivity's pay-waiting dialog):
 * the server's list holds the price so far, the wait minutes and the two distances, as texts.
 */
open class GetAddPricesCommand(
    private val orderUid: String,
    private val httpClient: HttpClient,
) : RCommand<List<String>>() {

    override suspend fun request(): Any? {
        val response = httpClient.send("GetAddPrices", HttpRequest().apply { addParam("ID" to orderUid) })
        return JsonFactory.json.decodeFromString(ListSerializer(String.serializer()), response.body ?: "[]")
    }
}
