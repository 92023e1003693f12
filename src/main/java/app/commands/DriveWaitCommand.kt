/*
 * Sends the DriveWait request for one order and returns the decoded body; the class is abstract,
 * so only subclasses are instantiated. The GET carries the order id as "ID" plus every entry of
 * LocationParams.locationParamsMap(), and the body is decoded with z0_2.a.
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
import location.LocationParams

abstract class DriveWaitCommand(
    private val orderId: String,
    private val httpClient: HttpClient,
    toastController: EventChannels
) : ToastRCommand<String>(toastController) {

    override suspend fun request(): Any? {
        return httpClient.send("DriveWait", HttpRequest().apply {
            method = HttpMethod.GET
            addParam("ID" to orderId)
            putParams(LocationParams.locationParamsMap())
        }).let { resp ->
            val handler = httpClient.responseHandler()
            // A null body throws a plain Exception here, so nothing reaches the handler.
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
