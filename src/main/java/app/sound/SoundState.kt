package app.sound

import player.SoundPlayer

/** A notification type's sound paired with the player (SoundStateProvider); nothing reads it. */
class SoundState(
    val getSoundUri: ZoneItemsMemory,
    val soundPlayer: SoundPlayer,
)
