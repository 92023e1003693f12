package net.pelrira

import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's log of its server traffic: each HTTP exchange that passes it as an OkHttp interceptor,
 * and each WebSocket event that WebSocketService reports, goes to the debug log.
 */
class ToolingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Logger.d("%s %s -> %d", request.method, request.url, response.code)
        return response
    }

    fun onOpen(response: Response) {
        Logger.d("ws open: %d", response.code)
    }

    fun onSend(message: String) {
        Logger.d("ws sent: %s", message)
    }

    fun onMessage(message: String) {
        Logger.d("ws message: %s", message)
    }

    fun onFailure(error: Throwable) {
        Logger.e(error, "ws failure")
    }
}
