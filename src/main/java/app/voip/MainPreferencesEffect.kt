package app.voip

import logging.Logger

/** The SIP line's log (SipCallController): its registration, calls and states, under the tag "SIP". */
class MainPreferencesEffect {
    private val log = Logger.tag("SIP")

    fun log(message: String) = log.log(message)
}
