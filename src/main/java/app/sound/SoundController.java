/*
 * Wraps a required SoundPlayer and exposes only release, which forwards the call straight to that
 * player.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;
import player.SoundPlayer;

public final class SoundController {
    private final SoundPlayer soundPlayer;

    public SoundController(SoundPlayer soundPlayer) {
        Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
        this.soundPlayer = soundPlayer;
    }

    public final void release() {
        this.soundPlayer.release();
    }
}
