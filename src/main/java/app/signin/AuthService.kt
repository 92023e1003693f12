package app.signin

import json.JsonFactory
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.HttpClient
import network.HttpRequest
import session.UserSession

/**
 * The dispatch server's sign-in calls: "SendCode" texts a login code to the driver's phone and
 * says when another may be asked for; "Login" trades the phone and that code for a session, and
 * "LoginByCallsign" the callsign and password.
 * A refused call throws the server's ApiException (HttpClient).
 */
class AuthService(private val httpClient: HttpClient) {

    suspend fun sendCode(phone: String): CodeInfo {
        val reply = call("SendCode", "phone" to phone)
        return CodeInfo(reply["Phone"]?.jsonPrimitive?.content ?: phone, reply["Timeout"]?.jsonPrimitive?.int?.let(::Timeout))
    }

    suspend fun login(phone: String, code: String): UserSession =
        session(call("Login", "phone" to phone, "code" to code))

    suspend fun loginByCallsign(callsign: String, password: String): UserSession =
        session(call("LoginByCallsign", "callsign" to callsign, "password" to password))

    private fun session(reply: JsonObject) =
        UserSession(UserSession.Credentials(reply.getValue("Token").jsonPrimitive.content))

    private suspend fun call(function: String, vararg params: Pair<String, String>): JsonObject {
        val response = httpClient.send(function, HttpRequest().apply { addParam(*params) })
        return JsonFactory.json.parseToJsonElement(response.body ?: "{}").jsonObject
    }
}
