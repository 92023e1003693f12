package network

/** What one call of HttpClient.send carries: the method, its query parameters and a JSON body. */
class HttpRequest {
    var method: HttpMethod = HttpMethod.GET
    var body: String? = null
    val params = LinkedHashMap<String, Any?>()

    fun addParam(vararg pairs: Pair<String, Any?>) {
        params.putAll(pairs)
    }

    fun putParams(values: Map<String, Any?>) {
        params.putAll(values)
    }
}
