package app.sound

import playback.VoicePlayer

/** What spoken replies play with (VoiceAvailabilityProvider); nothing reads it. */
class VoiceAvailability(
    val canPlayVoice: SoundFlagReader,
    val getSoundStream: SoundStreamSource,
    val getSoundVolume: SoundVolumeSource,
    val voicePlayer: VoicePlayer,
)
