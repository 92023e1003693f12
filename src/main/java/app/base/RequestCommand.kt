package app.base

import com.priravik.driver.feature.commandinvoker.command.common.request.RCommand
import com.priravik.remote.dto.ResponseWithVoiceUrl
import json.JsonFactory
import network.HttpClient
import network.HttpRequest

/**
 * The driver's "drive" request for an order (BaseActivity.drive): the server answers with a
 * message, and a voice URL to speak. waitForAdditionalPayment asks for the wait to be paid.
 */
open class RequestCommand(
    private val orderId: String?,
    private val waitForAdditionalPayment: Boolean,
    private val httpClient: HttpClient,
) : RCommand<Any>() {

    override suspend fun request(): Any? {
        val response = httpClient.send("Drive", HttpRequest().apply {
            addParam("ID" to orderId, "AddPayment" to if (waitForAdditionalPayment) 1 else 0)
        })
        return response.body?.let { JsonFactory.json.decodeFromString(ResponseWithVoiceUrl.serializer(), it) }
    }
}
