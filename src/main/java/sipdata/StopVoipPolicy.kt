package sipdata

import parameters.SystemParameters

/** Whether the SIP account is dropped after each call (SipCallController): the system parameter STOP_VOIP_AFTER_CALL is "1". */
class StopVoipPolicy(private val systemParameters: SystemParameters) {
    operator fun invoke(): Boolean = systemParameters.find("STOP_VOIP_AFTER_CALL")?.value == "1"
}
