package app.sound

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// VibrationSettingsStore, VoiceCommandsSettings and VolumePreferences are written in Java in the
// compiled form of suspend functions (a trailing Continuation); these give their Kotlin callers the
// suspend form they call.

suspend fun VibrationSettingsStore.enableVibrate(): Boolean =
    suspendCoroutineUninterceptedOrReturn { enableVibrate(it) }

suspend fun VibrationSettingsStore.setVibrate(value: Boolean) {
    suspendCoroutineUninterceptedOrReturn<Unit> { setVibrate(value, it) }
}

suspend fun VoiceCommandsSettings.isEnabled(): Boolean =
    suspendCoroutineUninterceptedOrReturn { isEnabled(it) }

suspend fun VoiceCommandsSettings.setEnabled(enabled: Boolean) {
    suspendCoroutineUninterceptedOrReturn<Unit> { setEnabled(enabled, it) }
}

suspend fun VolumePreferences.getVolume(): Float =
    suspendCoroutineUninterceptedOrReturn { getVolume(it) }

suspend fun VolumePreferences.setVolume(volume: Float) {
    suspendCoroutineUninterceptedOrReturn<Unit> { setVolume(volume, it) }
}
