package com.priravik.remote.dto.commission

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The reply of GET api/v1/commission/calculate: the commissions for a car and tariff, a warning and advice. */
@Serializable
data class CommissionsInfoDto(
    @SerialName("Commissions") val commissions: List<CommissionDto> = emptyList(),
    @SerialName("WarningBlock") val warningBlock: WarningBlock? = null,
    @SerialName("Recommendations") val recommendations: List<RecommendationDto> = emptyList(),
    @SerialName("IsCalculatorActive") val isCalculatorActive: Boolean = false,
) {
    /** A warning with a web page that explains it. */
    @Serializable
    data class WarningBlock(
        @SerialName("Title") val title: String,
        @SerialName("Link") val link: String,
    )
}
