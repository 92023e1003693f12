package com.priravik.driver.feature.fileuploader

import android.content.Context
import android.util.Base64
import app.di.DaggerAppComponent
import app.routes.ComponentLocator
import com.priravik.remote.dto.PhotoResponse
import java.io.File
import json.JsonFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import network.HttpResponse
import timber.log.Timber

/**
 * Sends the photo or file a PhotoResponse holds (its path, turn and comment) to the dispatch server
 * as UploadPhoto, under the response's code. The upload runs in the app's own scope, so it goes on
 * after the screen that started it has closed; the response's loading flag is held meanwhile.
 */
object FileUploadService {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun upload(response: PhotoResponse, context: Context): Job {
        val httpClient = (ComponentLocator.locate(context) as DaggerAppComponent).httpClient
        return scope.launch {
            try {
                send(httpClient, response)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                response.loading.set(false)
            }
        }
    }

    suspend fun send(httpClient: HttpClient, response: PhotoResponse): HttpResponse {
        val file = File(checkNotNull(response.path))
        val body = buildJsonObject {
            put("Code", JsonPrimitive(response.code))
            put("FileName", JsonPrimitive(response.displayFileName?.takeIf(String::isNotEmpty) ?: file.name))
            put("Rotation", JsonPrimitive(response.rotation))
            put("Comment", JsonPrimitive(response.comment))
            put("Data", JsonPrimitive(Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)))
        }
        val request = HttpRequest()
        request.method = HttpMethod.POST
        request.body = JsonFactory.json.encodeToString(kotlinx.serialization.json.JsonObject.serializer(), body)
        return httpClient.send("UploadPhoto", request)
    }
}
