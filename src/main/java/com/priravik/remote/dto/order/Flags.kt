package com.priravik.remote.dto.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What may be done with an order (OrderFullInfo's "Flags"); each flag is 1 when allowed. */
@Serializable
data class Flags(
    @SerialName("IsFeedbackAvailable") val isFeedbackAvailable: Long? = null,
    @SerialName("IsChatWithOperatorSupported") val isChatWithOperatorSupported: Long? = null,
    @SerialName("IsReviewSupported") val isReviewSupported: Long? = null,
    @SerialName("IsFiscalizationAllowed") val isFiscalizationAllowed: Long? = null,
)
