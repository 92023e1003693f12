/*
 * Loads the driver's cars and converts each DTO into a Commission.DriverAuto with its tariffs. The
 * request carries no parameters, and the body is decoded as DriverAutoListDto. Each item is then
 * mapped through convertDriverAuto and convertTariff. Both repositories call it to fill the
 * in-memory store when that store holds nothing.
 */
package app.tariff

import com.priravik.remote.dto.commission.DriverAutoListDto
import api.ApiError
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import json.JsonFactory

/**
 * Loads the driver's cars with their tariffs (GET api/v1/commission/info).
 */
class DriverAutoRemoteSource(
    private val httpClient: HttpClient,
) {

    suspend fun fetchDriverAutos(): List<Commission.DriverAuto> {
        val request = HttpRequest().apply { method = HttpMethod.GET }

        val response = httpClient.send("api/v1/commission/info", request)
        val responseHandler = httpClient.responseHandler()
        // A missing body throws a plain Exception before decoding, so callers get no list and the
        // repositories leave the store unset.
        val body = response.body ?: throw Exception()

        val item: Any = JsonFactory.json
            .decodeFromString<DriverAutoListDto>(body)

        if (item is ApiError) {
            responseHandler.handle(item, response.statusCode)
        }

        item as DriverAutoListDto

        return item.items.map(::convertDriverAuto)
    }

    private fun convertDriverAuto(dto: DriverAutoListDto.DriverAutoDto): Commission.DriverAuto {
        // Cars and tariffs keep server order, and default flags are copied as sent. The last
        // argument is always null here.
        return Commission.DriverAuto(
            dto.id,
            dto.title,
            dto.subtitle,
            dto.default,
            dto.tariffs.map(::convertTariff), null,
        )
    }

    private fun convertTariff(dto: DriverAutoListDto.TariffDto): Commission.Tariff {
        return Commission.Tariff(
            dto.id,
            dto.title,
            dto.default
        )
    }
}
