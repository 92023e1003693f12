package sipdata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The driver's SIP account, as the server gives it (app.config.SipConfig): what SipCallController registers the line with. */
@Serializable
class SipData(
    @SerialName("Login") private val login: String,
    @SerialName("Password") private val password: String,
    @SerialName("RegAddr") private val regAddr: String,
    @SerialName("StunAddr") private val stunAddr: String? = null,
) {
    fun login() = login

    fun password() = password

    fun regAddr() = regAddr

    fun stunAddr() = stunAddr
}
