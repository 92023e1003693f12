package app.order.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The server's reply to an order's expired arrival time: the new deadline's wording. */
@Serializable
class ArrivalResponse(@SerialName("Deadline") val deadline: String? = null)
