package api

import kotlinx.serialization.Serializable

/** The server's message in a reply, {"message": "..."}; under an error status it tells what failed. */
@Serializable
class ApiError(val message: String? = null)
