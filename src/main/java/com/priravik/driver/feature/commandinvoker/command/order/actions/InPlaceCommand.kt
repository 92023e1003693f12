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
 * The driver's "in place" step of an order: the command "InPlace" with the order's id ("ID"), the
 * step ("State") and whether it was sent without asking the driver first ("Confirmed"). The
 * server's message is shown and the server is polled at once; a failure is posted as a toast.
 */
open class InPlaceCommand(
    private val orderId: String,
    private val state: State,
    private val confirmed: Boolean,
    private val appEvent: AppEvent,
    private val toastController: EventChannels,
    private val httpClient: HttpClient,
) : ToastRCommand<ApiError>(toastController) {

    /** At the pick-up point, or on the way with the client; a courier's at the parcel and at its destination. */
    enum class State { IN_START_POINT, ON_WAY, PICKUP_PACKAGE, IN_DESTINATION }

    override suspend fun request(): Any? {
        val request = HttpRequest().apply {
            addParam("ID" to orderId, "State" to state.name, "Confirmed" to if (confirmed) 1 else 0)
        }
        val body = httpClient.send("InPlace", request).body ?: return ApiError()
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
