package api

/** An ApiError that came with an error status; details is the server's message, or "". */
class ApiException(val error: ApiError, val statusCode: Int) : Exception(error.message ?: "HTTP $statusCode") {
    val details: String
        get() = error.message.orEmpty()
}
