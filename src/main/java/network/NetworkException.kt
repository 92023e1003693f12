package network

import java.io.IOException

/** A call that never got a reply from the server (no connection, timeout). */
class NetworkException(cause: IOException) : IOException(cause.message, cause)
