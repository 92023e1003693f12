package driver

import json.JsonFactory
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.HttpClient
import network.HttpRequest

/** The driver's own details at the dispatch server (DriverProfileViewModel fills the wallet's names from them). */
class DriverInteractor(private val httpClient: HttpClient) {

    /** The driver's first and last name as the server has them; null when it has none. */
    suspend fun loadPersonalInfo(): PersonalInfo? {
        val reply = JsonFactory.json.parseToJsonElement(httpClient.send("GetPersonalInfo", HttpRequest()).body ?: return null).jsonObject
        val info = PersonalInfo(reply["FirstName"]?.jsonPrimitive?.contentOrNull, reply["LastName"]?.jsonPrimitive?.contentOrNull)
        return info.takeIf { it.firstName != null || it.lastName != null }
    }

    data class PersonalInfo(val firstName: String?, val lastName: String?)
}
