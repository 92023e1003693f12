/*
 * Wraps a single VoicePlayer, rejecting null at construction, and keeps the reference in a private
 * final field.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;

import playback.VoicePlayer;

public final class VoicePlayerOwner {
    private final VoicePlayer voicePlayer;

    public VoicePlayerOwner(VoicePlayer voicePlayer) {
        Intrinsics.checkNotNullParameter(voicePlayer, "voicePlayer");
        this.voicePlayer = voicePlayer;
    }
}
