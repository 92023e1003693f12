package network

import api.ApiError
import json.JsonFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The app's client of its dispatch server. A named command ("DriveWait", "DriverState") and a REST
 * path ("api/v1/commission/info") are both sent as a path under the base address that the graph
 * hands in: the request's parameters go in the query string, a POST carries the request's JSON
 * body. A reply outside 2xx is decoded as an ApiError and goes to the response handler, which
 * throws it as an ApiException; a failed connection throws NetworkException. The graph builds the
 * one concrete subtype, Wg.j_2, the name under which some providers cast it.
 */
abstract class HttpClient(baseUrl: String, private val okHttpClient: OkHttpClient) {

    private val baseUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
    private val responseHandler = ResponseHandler()

    fun responseHandler(): ResponseHandler = responseHandler

    suspend fun send(function: String, request: HttpRequest): HttpResponse = withContext(Dispatchers.IO) {
        val url = (baseUrl + function).toHttpUrl().newBuilder().apply {
            request.params.forEach { (name, value) -> addQueryParameter(name, value?.toString()) }
        }.build()
        val body = when (request.method) {
            HttpMethod.GET -> null
            HttpMethod.POST -> (request.body ?: "").toRequestBody(JSON)
        }
        val call = okHttpClient.newCall(Request.Builder().url(url).method(request.method.name, body).build())
        val response = try {
            call.execute().use { HttpResponse(it.code, it.body?.string()?.takeIf(String::isNotEmpty)) }
        } catch (e: IOException) {
            throw NetworkException(e)
        }
        if (response.statusCode !in 200..299) {
            val error = response.body?.let {
                runCatching { JsonFactory.json.decodeFromString(ApiError.serializer(), it) }.getOrNull()
            }
            responseHandler.handle(error ?: ApiError(), response.statusCode)
        }
        response
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
