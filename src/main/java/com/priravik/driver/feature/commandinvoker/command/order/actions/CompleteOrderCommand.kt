package com.priravik.driver.feature.commandinvoker.command.order.actions

import api.ApiError
import app.events.EventChannels
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs
import com.priravik.driver.feature.commandinvoker.command.common.request.ToastRCommand
import events.AppEvent
import json.JsonFactory
import network.HttpClient
import network.HttpRequest

/**
 * Completes the order (the complete screen's confirm): the command "CompleteOrder" with the order's
 * id ("ID"). The server's message is shown and the server is polled at once; a failure is posted as
 * a toast.
 */
open class CompleteOrderCommand(
    private val orderId: Long,
    private val appEvent: AppEvent,
    private val toastController: EventChannels,
    private val httpClient: HttpClient,
) : ToastRCommand<ApiError>(toastController) {

    override suspend fun request(): Any? {
        val body = httpClient.send("CompleteOrder", HttpRequest().apply { addParam("ID" to orderId) }).body ?: return ApiError()
        return JsonFactory.json.decodeFromString(ApiError.serializer(), body)
    }

    override fun afterRequest(data: ApiError?, args: EventArgs) {
        super.afterRequest(data, args)
        if (args.Success) {
            data?.message?.takeIf { it.isNotEmpty() }?.let(toastController::postMessage)
            appEvent.notifyChanged()
        }
    }
}
