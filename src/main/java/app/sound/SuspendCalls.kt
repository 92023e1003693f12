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
    suspendCoroutineUninterceptedOrReturn { getVolume(it.asE2()) }

suspend fun VolumePreferences.setVolume(volume: Float) {
    suspendCoroutineUninterceptedOrReturn<Unit> { setVolume(volume, it.asE2()) }
}

// VolumePreferences takes the continuation under its obfuscated interface name.
private fun <T> kotlin.coroutines.Continuation<T>.asE2(): fm.e_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    val continuation = this as kotlin.coroutines.Continuation<Any?>
    return object : fm.e_2<Any?>, kotlin.coroutines.Continuation<Any?> by continuation {}
}
