package app.ringtones

import android.net.Uri
import app.sound.NotificationType
import app.sound.SoundStream
import mvi.Reducer

// The notification sounds screen's store: its state, what reaches it, what its handlers
// (app.ringtones.modules) do and what the screen shows once.

/** The sound of each notification type, the stream they play on and their volume (0..1). */
data class RingtonesState(
    val sounds: Map<NotificationType, Uri> = emptyMap(),
    val stream: SoundStream? = null,
    val volume: Float? = null,
)

sealed class RingtonesEvent {
    /** The screen was started. */
    object Load : RingtonesEvent()

    /** A notification type's row was tapped: its sound is to be chosen. */
    data class ChooseSound(val type: NotificationType) : RingtonesEvent()

    /** A sound was chosen for a type. */
    data class SoundChosen(val type: NotificationType, val uri: Uri) : RingtonesEvent()

    object ChooseStream : RingtonesEvent()

    data class StreamChosen(val stream: SoundStream) : RingtonesEvent()

    /** The volume slider was let go at this value (0..1). */
    data class VolumeChosen(val volume: Float) : RingtonesEvent()

    object ResetClicked : RingtonesEvent()

    object ResetConfirmed : RingtonesEvent()

    data class SoundsChanged(val sounds: Map<NotificationType, Uri>) : RingtonesEvent()

    data class StreamChanged(val stream: SoundStream) : RingtonesEvent()

    data class VolumeChanged(val volume: Float) : RingtonesEvent()
}

sealed class RingtonesEffect {
    /** Load the sounds, stream and volume and follow them. */
    object Load : RingtonesEffect()

    data class SetSound(val type: NotificationType, val uri: Uri) : RingtonesEffect()

    data class SetStream(val stream: SoundStream) : RingtonesEffect()

    data class SetVolume(val volume: Float) : RingtonesEffect()

    /** Give every type its default sound again. */
    object ResetSounds : RingtonesEffect()

    /** Report what the driver changed. */
    data class Track(val event: String) : RingtonesEffect()
}

sealed class RingtonesCommand {
    /** Open the ringtone picker for the type, with its sound chosen. */
    data class PickSound(val type: NotificationType, val current: Uri?) : RingtonesCommand()

    data class ShowStreams(val current: SoundStream?) : RingtonesCommand()

    object ConfirmReset : RingtonesCommand()
}

class RingtonesReducer : Reducer() {
    override fun handle(context: Context, event: Any) {
        val state = context.state as RingtonesState
        when (event) {
            is RingtonesEvent.Load -> context.effects(arrayOf(RingtonesEffect.Load))
            is RingtonesEvent.ChooseSound -> context.commands(arrayOf(RingtonesCommand.PickSound(event.type, state.sounds[event.type])))
            is RingtonesEvent.SoundChosen ->
                context.effects(arrayOf(RingtonesEffect.SetSound(event.type, event.uri), RingtonesEffect.Track("sound_${event.type}")))
            is RingtonesEvent.ChooseStream -> context.commands(arrayOf(RingtonesCommand.ShowStreams(state.stream)))
            is RingtonesEvent.StreamChosen ->
                context.effects(arrayOf(RingtonesEffect.SetStream(event.stream), RingtonesEffect.Track("sound_stream")))
            is RingtonesEvent.VolumeChosen ->
                context.effects(arrayOf(RingtonesEffect.SetVolume(event.volume), RingtonesEffect.Track("sound_volume")))
            is RingtonesEvent.ResetClicked -> context.commands(arrayOf(RingtonesCommand.ConfirmReset))
            is RingtonesEvent.ResetConfirmed -> context.effects(arrayOf(RingtonesEffect.ResetSounds, RingtonesEffect.Track("sounds_reset")))
            is RingtonesEvent.SoundsChanged -> context.state = state.copy(sounds = event.sounds)
            is RingtonesEvent.StreamChanged -> context.state = state.copy(stream = event.stream)
            is RingtonesEvent.VolumeChanged -> context.state = state.copy(volume = event.volume)
        }
    }
}
