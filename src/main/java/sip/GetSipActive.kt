package sip

import parameters.SystemParameters

/** Whether the server has the driver's in-app call line on: its system parameter SIP_ENABLED is "1". */
class GetSipActive(private val systemParameters: SystemParameters) {
    operator fun invoke(): Boolean = systemParameters.find("SIP_ENABLED")?.value == "1"
}
