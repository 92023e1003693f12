package network

/** A server reply as HttpClient.send returns it: the HTTP status and the body text, null when empty. */
class HttpResponse(val statusCode: Int, val body: String?)
