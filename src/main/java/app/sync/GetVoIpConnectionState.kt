package app.sync

/**
 * Stand-in: whether the in-app (SIP) call line is connected. The SIP stack is not in this build, so
 * the line is never connected and calls to a client go through the phone.
 */
class GetVoIpConnectionState {
    operator fun invoke(): Boolean = false
}
