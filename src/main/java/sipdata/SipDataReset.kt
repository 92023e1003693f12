package sipdata

import app.config.SipConfig

/** Drops the SIP account that SipConfig keeps, so that the line's next registration asks the server again. */
class SipDataReset(private val sipConfig: SipConfig) {
    operator fun invoke() = sipConfig.reset()
}
