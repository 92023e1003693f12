package app.signin

import app.config.OnboardingSetting
import app.driver2.DriverInfoRepository
import json.JsonFactory
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import storage.LocalAccountSource

// The account services of the sign-in package that its providers build (SmsServiceProvider,
// CodeServiceProvider, CodeLoginSessionProvider, ProfileServiceProvider, RemoteProfileApiProvider,
// ProfileRepositoryProvider, AccountRepositoryProvider). The wallet's activation by a texted code
// (com.quararo.calsavo's ActivateBaseViewModel and DriverProfileViewModel) calls CodeLoginSession.

/** The dispatch server's texting of the wallet's code to the driver's phone, over the app's HttpClient. */
class SmsService(private val httpClient: HttpClient) {
    /** Texts a new code: the phone it goes to and how long until another may be asked for. */
    suspend fun sendCode(): CodeInfo {
        val reply = JsonFactory.json.parseToJsonElement(httpClient.send("CalsavoSendCode", HttpRequest()).body ?: throw Exception()).jsonObject
        return CodeInfo(reply.getValue("Phone").jsonPrimitive.content, reply["Timeout"]?.jsonPrimitive?.int?.let(::Timeout))
    }
}

/** The dispatch server's check of the wallet's code and the activation's details, over the app's HttpClient. */
class CodeService(private val httpClient: HttpClient) {
    suspend fun activate(uuid: String, code: String) {
        httpClient.send("CalsavoActivate", HttpRequest().apply { addParam("Uuid" to uuid, "Code" to code) })
    }

    suspend fun submitProfile(uuid: String, firstName: String, lastName: String?) {
        httpClient.send("CalsavoSubmitProfile", HttpRequest().apply {
            method = HttpMethod.POST
            body = buildJsonObject {
                put("Uuid", uuid)
                put("FirstName", firstName)
                put("LastName", lastName)
            }.toString()
        })
    }
}

/** The wallet's activation by a texted code: the code is texted (SmsService), checked (CodeService), then the driver's names complete it. */
class CodeLoginSession(
    private val codeService: CodeService,
    private val smsService: SmsService,
    private val driverInfoRepository: DriverInfoRepository,
) {
    suspend fun requestCode(): CodeInfo = smsService.sendCode()

    suspend fun activate(uuid: String, code: String) = codeService.activate(uuid, code)

    suspend fun submitProfile(uuid: String, firstName: String, lastName: String?) = codeService.submitProfile(uuid, firstName, lastName)
}

/** The dispatch server's profile calls, over the app's HttpClient. */
class ProfileService(private val httpClient: HttpClient)

/** The dispatch server's profile calls, as ProfileRepository reaches them. */
class RemoteProfileApi(private val httpClient: HttpClient)

/** The driver's profile, from the server (RemoteProfileApi). */
class ProfileRepository(private val remoteRepository: RemoteProfileApi)

/** The driver's account: the onboarding that the server set (OnboardingSetting) and what this device keeps of it (LocalAccountSource). */
class AccountRepository(private val remote: OnboardingSetting, private val local: LocalAccountSource)
