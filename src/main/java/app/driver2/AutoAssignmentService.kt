package app.driver2

import app.api.ApiError
import app.core.LegacyCoreContract
import app.network.HttpClient
import app.network.HttpMethod
import app.network.HttpRequest
import app.serialization.appJson

/**
 * Auto assignment service
 */
class AutoAssignmentService(
    private val httpClient: HttpClient,
    private val legacyCoreContract: LegacyCoreContract
) {
    /**
     * Decodes the body as ApiError and returns its message, or "" when there is none. A null body
     * throws.
     */
    suspend fun disableAutoAssignment(): String {
        val request = HttpRequest().apply {
            method = HttpMethod.GET
        }

        val response = httpClient.send("api/v1/auto-assignment/disable", request)
        val errorHandler = httpClient.getErrorHandler()

        val data = response.body ?: throw Exception()
        val iJson = appJson()
        val result: Any = iJson.decodeFromString(ApiError.serializer(), data)
        if (result is ApiError) {
            errorHandler.handle(result, response.statusCode)
        }
        return (result as ApiError).message ?: ""
    }
}
