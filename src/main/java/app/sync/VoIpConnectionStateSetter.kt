package app.sync

import app.feedback.types.FeedbackType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The in-app (SIP) call line's state as SipCallController sets it from its polls of the SIP service
 * (FeedbackType.factory.fromIndex of the state number: 0 no line, 3 registered, 4 to 6 in a call);
 * GetVoIpConnectionState reads it.
 */
class VoIpConnectionStateSetter {
    private val mutableState = MutableStateFlow<FeedbackType>(FeedbackType.FeedbackTypeZero.INSTANCE)
    val state: StateFlow<FeedbackType> get() = mutableState

    operator fun invoke(state: FeedbackType) {
        mutableState.value = state
    }
}
