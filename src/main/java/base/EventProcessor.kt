package base

import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs
import com.priravik.remote.dto.update_ex.UpdateExResponseDto
import json.JsonFactory
import network.HttpClient
import network.HttpRequest
import scheduler.RequestCommand

/**
 * DriverService's poll of the server: the command "update_ex" (a GET) with the query parameters
 * that buildParams gives; the reply is read as an UpdateExResponseDto (null when it is empty) and
 * handed to afterRequest with how the request ended.
 */
abstract class EventProcessor(private val httpClient: HttpClient) : RequestCommand() {

    abstract fun buildParams(): Map<String, Any?>

    abstract fun afterRequest(data: Any?, e: EventArgs)

    override suspend fun request(): Any? {
        val response = httpClient.send(COMMAND, HttpRequest().apply { putParams(buildParams()) })
        return response.body?.let { JsonFactory.json.decodeFromString(UpdateExResponseDto.serializer(), it) }
    }

    override fun onResult(result: Any?, args: EventArgs) = afterRequest(result, args)

    companion object {
        const val COMMAND = "update_ex"
    }
}
