package com.priravik.feature.profile.model

import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Moves the driver's account to another phone number (ChangeAccountPhone); answers the number as the server keeps it. */
class ChangeAccountPhone(private val httpClient: HttpClient) {
    suspend operator fun invoke(phone: String): String {
        val response = httpClient.send("ChangeAccountPhone", HttpRequest().apply {
            method = HttpMethod.POST
            addParam("phone" to phone)
        })
        return Json.parseToJsonElement(response.body ?: throw Exception()).jsonObject["Phone"]!!.jsonPrimitive.content
    }
}
