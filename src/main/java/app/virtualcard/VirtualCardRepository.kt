/*
 * Wraps three virtual card calls, fetching card info, requesting an SMS confirmation and
 * confirming the phone with a code, each sent as a GET through HttpClient. Each method sends its
 * request, throws a bare Exception when the body is null, decodes the body as ApiError with
 * appJson, passes it with the status code to the client's response handler, and returns the
 * decoded object.
 */
package app.virtualcard

import api.ApiError as BaseResponse
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import app.serialization.appJson
import kotlinx.serialization.decodeFromString

class VirtualCardRepository(
    private val httpClient: HttpClient,
) {
    suspend fun requestVirtualCardInfo(): BaseResponse {
        val response = httpClient.send(
            function = "RequestVirtualCardInfo",
            request = HttpRequest().apply { method = HttpMethod.GET }
        )
        val responseHandler = httpClient.responseHandler()
        val rawString = response.body ?: throw Exception()
        val result = appJson().decodeFromString<BaseResponse>(rawString)
        // The handler runs after decoding, so a body that fails to parse throws before the status
        // code is looked at.
        responseHandler.handleResponse(result, response.statusCode)
        return result
    }

    suspend fun sendSmsForConfirm(): BaseResponse {
        val response = httpClient.send(
            function = "SendSmsForConfirm",
            request = HttpRequest().apply { method = HttpMethod.GET }
        )
        val responseHandler = httpClient.responseHandler()
        val rawString = response.body ?: throw Exception()
        val result = appJson().decodeFromString<BaseResponse>(rawString)
        responseHandler.handleResponse(result, response.statusCode)
        return result
    }

    suspend fun confirmVirtualCardPhone(code: String): BaseResponse {
        val response = httpClient.send(
            function = "VirtualCardConfirmPhone",
            request = HttpRequest().apply {
                method = HttpMethod.GET
                // The confirmation code goes as a request parameter named "code"; no other call
                // here sends a parameter.
                addParam("code" to code)
            }
        )
        val responseHandler = httpClient.responseHandler()
        val rawString = response.body ?: throw Exception()
        val result = appJson().decodeFromString<BaseResponse>(rawString)
        responseHandler.handleResponse(result, response.statusCode)
        return result
    }
}
