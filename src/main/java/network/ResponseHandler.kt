package network

import api.ApiError
import api.ApiException

/**
 * Where HttpClient and its callers report an ApiError with the reply's HTTP status: under a 2xx
 * status it is an ordinary reply carrying a message; any other status throws it as ApiException.
 */
class ResponseHandler {
    fun handle(error: ApiError, statusCode: Int) {
        if (statusCode !in 200..299) throw ApiException(error, statusCode)
    }

    fun handleResponse(response: ApiError, statusCode: Int) = handle(response, statusCode)
}
