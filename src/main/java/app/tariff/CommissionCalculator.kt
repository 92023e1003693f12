/*
 * Fetches the commission breakdown for one car and tariff pair and maps the decoded DTO into the
 * app's Commission model. calculateCommission builds a GET request with both ids as parameters and
 * decodes the body. It then turns commissions, the optional warning and the recommendations into
 * model objects through the private converters.
 */
package app.tariff

import com.priravik.remote.dto.commission.CommissionDto
import com.priravik.remote.dto.commission.CommissionsInfoDto
import com.priravik.remote.dto.commission.RecommendationDto
import api.ApiError
import common.Link
import network.HttpClient
import network.HttpMethod
import network.HttpRequest
import json.JsonFactory

/**
 * Requests the commission breakdown for the chosen car and tariff
 * (GET api/v1/commission/calculate).
 */
class CommissionCalculator(
    private val httpClient: HttpClient
) {
    /**
     * Only the ids of the car and tariff are sent, so other fields of the passed objects do not
     * change the result.
     */
    suspend fun calculateCommission(driverAuto: Commission.DriverAuto, tariff: Commission.Tariff): CommissionsInfo {
        val request = HttpRequest().apply {
            method = HttpMethod.GET
            addParam("driverAuto" to driverAuto.id, "tariff" to tariff.id)
        }

        val response = httpClient.send("api/v1/commission/calculate", request)
        val responseHandler = httpClient.responseHandler()
        // A response without a body ends the call with a plain Exception that has no message,
        // before any decoding.
        val body = response.body ?: throw Exception()

        val item: Any = JsonFactory.json
            .decodeFromString<CommissionsInfoDto>(body)

        if (item is ApiError) {
            responseHandler.handle(item, response.statusCode)
        }

        item as CommissionsInfoDto

        // Lists keep server order, the warning stays null when the response has none, and the
        // calculator flag is copied unchanged.
        return CommissionsInfo(
            item.commissions.map(::convertCommission),
            item.warningBlock?.let(::convertWarningBlock),
            item.recommendations.map(::convertRecommendation),
            item.isCalculatorActive
        )
    }

    private fun convertCommission(dto: CommissionDto): Commission {
        return Commission(dto.name, dto.items.map(::convertItem))
    }

    private fun convertItem(dto: CommissionDto.ItemDto): Commission.Item {
        return Commission.Item(dto.value, dto.title, dto.accent)
    }

    /**
     * The warning link is always treated as a web link, unlike recommendation links.
     */
    private fun convertWarningBlock(dto: CommissionsInfoDto.WarningBlock): Commission.Warning {
        return Commission.Warning(dto.title, Link(dto.link, Link.Kind.Web))
    }

    private fun convertRecommendation(dto: RecommendationDto): Commission.Recommendation {
        // A missing image link stays null rather than becoming an empty link.
        val imageLink = dto.imageLink?.let { Link(it, kind = Link.Kind.Web) }
        // Links that are not web addresses are handled inside the app
        val link = if (dto.link.startsWith("http")) {
            Link(dto.link, Link.Kind.Web)
        } else {
            Link(dto.link, Link.Kind.Contract)
        }

        return Commission.Recommendation(imageLink, dto.title, link)
    }
}
