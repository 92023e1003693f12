/*
 * Calls the Callback endpoint for one order and returns whatever the response body decodes to.
 * request sends a GET with the order id as the "order" parameter and decodes the body with z0_2.a.
 * An ApiError result is handed, with the status code, to the client's response handler before
 * being returned.
 */
package app.commands

import Vm.z0_2
import api.ApiError
import app.events.EventChannels
import com.priravik.driver.feature.commandinvoker.command.common.request.ToastRCommand
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import json.JsonFactory

open class CallbackCommand(
    private val orderId: String,
    private val httpClient: HttpClient,
    toastController: EventChannels
) : ToastRCommand<ApiError>(toastController) {

    override suspend fun request(): Any? {
        return httpClient.send("Callback", HttpRequest().apply {
            method = HttpMethod.GET
            addParam("order" to orderId)
        }).let { resp ->
            val handler = httpClient.responseHandler()
            // A missing body throws a plain Exception before any decoding or reporting.
            val result: Any? = JsonFactory.create().decodeFromString(
                z0_2.a,
                resp.body ?: throw Exception()
            )
            // Decoded API errors are reported to the client's response handler
            if (result is ApiError) {
                handler.handle(result, resp.statusCode)
            }
            result
        }
    }
}
