package com.quararo.calsavo.activatebase

import app.signin.Timeout

/** The wallet code's resend countdown (ActivateBaseViewModel.events): the time left, or a new code may be asked for. */
sealed class CodeTimerState {
    data class Ticking(val timeout: Timeout) : CodeTimerState()

    object Finished : CodeTimerState()
}
