package app.voip

import app.auth.GetRemoteConfig

/** Whether the SIP line registers only with a cell network (SipCallController), as the remote config says (off by default). */
class NetworkQualityFlag(private val getRemoteConfig: GetRemoteConfig) {
    operator fun invoke(): Boolean = getRemoteConfig("sip_check_network_quality", "false").toBoolean()
}
