package app.wiring

import com.priravik.remote.dto.WaypointResponse
import json.JsonFactory
import network.HttpClient
import network.HttpRequest

/** Asks the dispatch server for the address at a point (api/v1/address/search); a bare point comes back as LAT_LON. */
class AddressSearchInteractor(private val httpClient: HttpClient) {

    suspend fun searchByLocation(latitude: Double, longitude: Double): WaypointResponse {
        val request = HttpRequest().apply { addParam("lat" to latitude, "lon" to longitude) }
        val body = httpClient.send("api/v1/address/search", request).body ?: return WaypointResponse()
        return JsonFactory.json.decodeFromString(WaypointResponse.serializer(), body)
    }
}
