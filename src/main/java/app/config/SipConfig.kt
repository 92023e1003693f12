package app.config

import app.telephony.SimManager
import json.JsonFactory
import network.HttpClient
import network.HttpRequest
import sip.GetSipActive
import sipdata.SipData

/**
 * The driver's SIP account for the in-app call line: none while the server has the line off
 * (GetSipActive) or the phone has no SIM (no cell network to take the calls on, SimManager), else
 * the server's ("GetSipConfig"), kept until reset (SipDataReset). A refused call throws what
 * HttpClient throws.
 */
class SipConfig(
    private val httpClient: HttpClient,
    private val simManager: SimManager,
    private val getSipActive: GetSipActive,
) {
    @Volatile
    private var sipData: SipData? = null

    suspend fun get(): SipData? {
        if (!getSipActive() || simManager.simCount == 0) return null
        sipData?.let { return it }
        val body = httpClient.send("GetSipConfig", HttpRequest()).body
        return JsonFactory.json.decodeFromString(SipData.serializer(), body.orEmpty()).also { sipData = it }
    }

    fun reset() {
        sipData = null
    }
}
