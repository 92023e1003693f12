/*
 * Requests fiscalization of one order and shows the server's message as a toast. request sends a
 * GET with "orderId", decodes the body as ApiError and reports it, with the status code, to the
 * client's response handler. afterRequest posts the message of the data it receives when args
 * report success.
 */
package app.commands

import api.ApiError
import app.events.EventChannels
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs
import com.priravik.driver.feature.commandinvoker.command.common.request.RCommand
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import json.JsonFactory

class FiscalizeCommand(private val orderId: String,
                       private val httpClient: HttpClient,
                       private val toastController: EventChannels) : RCommand<ApiError>() {

    /**
     * Nothing is posted when data or its message is null, the message is empty, or args.Success is
     * false; the base afterRequest runs afterwards in every case.
     */
    override fun afterRequest(data: ApiError?, args: EventArgs) {
        data?.message?.let { message ->
            if (args.Success && message.isNotEmpty()) {
                toastController.postMessage(message)
            }
        }
        super.afterRequest(data, args)
    }

    override suspend fun request(): Any? {
        return httpClient.send("Fiscalize", HttpRequest().apply {
            method = HttpMethod.GET
            addParam("orderId" to orderId)
        }).let { resp ->
            val handler = httpClient.responseHandler()
            val result: Any? = JsonFactory.create().decodeFromString(
                ApiError.serializer(),
                resp.body ?: throw Exception())
            // Decoded API errors are reported to the client's response handler
            if (result is ApiError) {
                handler.handle(result, resp.statusCode)
            }
            result
        }
    }
}
