package app.sync

import app.feedback.types.FeedbackType

/** The in-app (SIP) call line's state, as SipCallController last set it (VoIpConnectionStateSetter). */
class GetVoIpConnectionState(private val setter: VoIpConnectionStateSetter) {
    operator fun invoke(): FeedbackType = setter.state.value
}
