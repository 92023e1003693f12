package talbenex

import json.JsonFactory
import kotlinx.serialization.KSerializer
import network.HttpClient
import network.HttpMethod
import network.HttpRequest

/**
 * The server's self-employment calls: the driver's info (taxpayer number, status, links), and
 * switching the mode on with a taxpayer number or off. A reply outside 2xx is thrown by the client.
 */
class RemoteStatusRepository(private val httpClient: HttpClient) {

    suspend fun info(): TalbeNexInfoDto =
        decode(send("api/v1/self-employment/info", HttpMethod.GET, null), TalbeNexInfoDto.Companion.serializer())

    /** Asks the tax service to connect the driver under the taxpayer number [inn]. */
    suspend fun fetchInfo(inn: String): TalbeNexResult {
        val body = JsonFactory.json.encodeToString(serializer(EnableTalbeNexModeBody.Companion.serializer()), EnableTalbeNexModeBody(inn))
        return result(send("api/v1/self-employment/enable", HttpMethod.POST, body))
    }

    suspend fun disable(): TalbeNexResult = result(send("api/v1/self-employment/disable", HttpMethod.POST, "{}"))

    private suspend fun send(path: String, method: HttpMethod, body: String?): String {
        val request = HttpRequest().also {
            it.method = method
            it.body = body
        }
        return httpClient.send(path, request).body ?: throw IllegalStateException("No reply to $path")
    }

    private fun result(reply: String): TalbeNexResult =
        decode<TalbeNexResultDto>(reply, TalbeNexResultDto.Companion.serializer()).toResult()

    @Suppress("UNCHECKED_CAST")
    private fun <T> serializer(serializer: KSerializer<*>): KSerializer<T> = serializer as KSerializer<T>

    private fun <T> decode(reply: String, serializer: KSerializer<*>): T =
        JsonFactory.json.decodeFromString(serializer<T>(serializer), reply)
}
