/*
 * Sends an order's paid-waiting figures (id, price, two distances and wait minutes) as one
 * SetAddPrices request, and decodes the reply body as an ApiError whose message becomes the
 * command's result.
 */
package com.priravik.driver.feature.commandinvoker.command.order.complete

import api.ApiError
import app.events.EventChannels
import com.priravik.driver.feature.commandinvoker.command.common.request.ToastRCommand
import json.JsonFactory
import network.HttpClient
import network.HttpRequest

/**
 * Writes an order's additional prices back with the paid waiting added; the result is the
 * server's message.
 */
open class SetAddPricesCommand(
    private val orderUid: String,
    private val price: Int,
    private val distance: Int,
    private val waitMinutes: Int,
    private val secondDistance: Int,
    private val httpClient: HttpClient,
    toastController: EventChannels,
) : ToastRCommand<String>(toastController) {

    override suspend fun request(): Any? {
        val response = httpClient.send("SetAddPrices", HttpRequest().apply {
            addParam(
                "ID" to orderUid,
                "Price" to price,
                "Distance" to distance,
                "WaitMinutes" to waitMinutes,
                "Distance2" to secondDistance,
            )
        })
        // A null body gives a null result; a body that is not ApiError JSON makes decodeFromString
        // throw, and that exception leaves request.
        return response.body?.let { JsonFactory.json.decodeFromString(ApiError.serializer(), it).message }
    }
}
