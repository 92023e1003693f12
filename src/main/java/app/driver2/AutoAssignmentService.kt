/*
 * Disables auto-assignment by sending a GET to the auto-assignment disable endpoint and returning
 * the message decoded from the response body as an ApiError. A decoded error is passed to the
 * client's response handler before the message is returned.
 */
package app.driver2

import api.ApiError
import app.driver.LocationSource as LegacyCoreContract
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import app.serialization.appJson

/**
 * Auto assignment service
 */
class AutoAssignmentService(
    private val httpClient: HttpClient,
    private val legacyCoreContract: LegacyCoreContract
) {
    suspend fun disableAutoAssignment(): String {
        val request = HttpRequest().apply {
            method = HttpMethod.GET
        }

        val response = httpClient.send("api/v1/auto-assignment/disable", request)
        val errorHandler = httpClient.responseHandler()

        // A missing body throws a plain Exception instead of returning a message.
        val data = response.body ?: throw Exception()
        val iJson = appJson()
        val result: Any = iJson.decodeFromString(ApiError.serializer(), data)
        if (result is ApiError) {
            errorHandler.handle(result, response.statusCode)
        }
        // A null message yields an empty string.
        return (result as ApiError).message ?: ""
    }
}
