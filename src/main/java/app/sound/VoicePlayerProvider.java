/*
 * Builds VoicePlayerOwner objects from one injected Provider of VoicePlayer, through a nested
 * Factory reached via the static FACTORY. Each get resolves the Provider, checks the result for
 * null, casts it and wraps it with createOwner.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import playback.VoicePlayer;

public final class VoicePlayerProvider implements Fj.d_2 {
    /**
     * This is a raw Provider, so a binding of another type only fails at the cast in get.
     */
    private final Provider voicePlayer;
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        private Factory() {
        }

        /**
         * The marker is ignored; this constructor lets FACTORY be built with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final VoicePlayerOwner createOwner(VoicePlayer voicePlayer) {
            Intrinsics.checkNotNullParameter(voicePlayer, "voicePlayer");
            return new VoicePlayerOwner(voicePlayer);
        }

        public final VoicePlayerProvider create(Provider voicePlayer) {
            Intrinsics.checkNotNullParameter(voicePlayer, "voicePlayer");
            return new VoicePlayerProvider(voicePlayer);
        }
    }

    public VoicePlayerProvider(Provider voicePlayer) {
        Intrinsics.checkNotNullParameter(voicePlayer, "voicePlayer");
        this.voicePlayer = voicePlayer;
    }

    public static final VoicePlayerProvider create(Provider voicePlayer) {
        return FACTORY.create(voicePlayer);
    }

    @Override
    public VoicePlayerOwner get() {
        // The Provider is queried on every get call, so each returned owner wraps whatever the
        // Provider yields at that moment.
        Object voicePlayerInstance = this.voicePlayer.get();
        Intrinsics.checkNotNullExpressionValue(voicePlayerInstance, "get(...)");
        return FACTORY.createOwner((VoicePlayer) voicePlayerInstance);
    }
}
