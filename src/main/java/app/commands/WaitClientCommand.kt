/*
 * Sends the WaitClient request and returns the decoded response body. The GET adds no parameters.
 * The body is decoded with z0_2.a, a missing body throws a plain Exception, and an ApiError result
 * goes to the client's response handler together with the status code.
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

open class WaitClientCommand(
    private val httpClient: HttpClient,
    toastController: EventChannels
) : ToastRCommand<ApiError>(toastController) {

    override suspend fun request(): Any? {
        return httpClient.send("WaitClient", HttpRequest().apply {
            method = HttpMethod.GET
        }).let { resp ->
            val handler = httpClient.responseHandler()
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
