/*
 * Builds VoiceAvailability instances from four injected Providers, which yield a SoundFlagReader,
 * a SoundStreamSource, a SoundVolumeSource and a playback VoicePlayer. The nested Factory does the
 * null checks and the construction, and the shared static FACTORY serves both the static create
 * and get. Each get resolves the four Providers in the order canPlayVoice, getSoundStream,
 * getSoundVolume, voicePlayer. It checks and casts each result and hands them to
 * createAvailability.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import playback.VoicePlayer;

public final class VoiceAvailabilityProvider implements Fj.d_2 {
    /**
     * All four fields are raw Providers, so passing them in the wrong order compiles and fails
     * only as ClassCastException when get casts the results.
     */
    private final Provider canPlayVoice;
    private final Provider getSoundStream;
    private final Provider getSoundVolume;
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

        /**
         * Each argument is null-checked before the VoiceAvailability constructor runs, so a null
         * reports the parameter name.
         */
        public final VoiceAvailability createAvailability(SoundFlagReader canPlayVoice, SoundStreamSource getSoundStream, SoundVolumeSource getSoundVolume, VoicePlayer voicePlayer) {
            Intrinsics.checkNotNullParameter(canPlayVoice, "canPlayVoice");
            Intrinsics.checkNotNullParameter(getSoundStream, "getSoundStream");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(voicePlayer, "voicePlayer");
            return new VoiceAvailability(canPlayVoice, getSoundStream, getSoundVolume, voicePlayer);
        }

        public final VoiceAvailabilityProvider create(Provider canPlayVoice, Provider getSoundStream, Provider getSoundVolume, Provider voicePlayer) {
            Intrinsics.checkNotNullParameter(canPlayVoice, "canPlayVoice");
            Intrinsics.checkNotNullParameter(getSoundStream, "getSoundStream");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(voicePlayer, "voicePlayer");
            return new VoiceAvailabilityProvider(canPlayVoice, getSoundStream, getSoundVolume, voicePlayer);
        }
    }

    /**
     * Checks all four Providers for null before storing any; nothing is resolved until get.
     */
    public VoiceAvailabilityProvider(Provider canPlayVoice, Provider getSoundStream, Provider getSoundVolume, Provider voicePlayer) {
        Intrinsics.checkNotNullParameter(canPlayVoice, "canPlayVoice");
        Intrinsics.checkNotNullParameter(getSoundStream, "getSoundStream");
        Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
        Intrinsics.checkNotNullParameter(voicePlayer, "voicePlayer");
        this.canPlayVoice = canPlayVoice;
        this.getSoundStream = getSoundStream;
        this.getSoundVolume = getSoundVolume;
        this.voicePlayer = voicePlayer;
    }

    /**
     * Static shortcut to FACTORY.create, taking arguments in the same order.
     */
    public static final VoiceAvailabilityProvider create(Provider canPlayVoice, Provider getSoundStream, Provider getSoundVolume, Provider voicePlayer) {
        return FACTORY.create(canPlayVoice, getSoundStream, getSoundVolume, voicePlayer);
    }

    @Override
    public VoiceAvailability get() {
        // A null from any Provider throws at its check, and Providers later in the sequence are
        // not queried.
        Object canPlayVoiceInstance = this.canPlayVoice.get();
        Intrinsics.checkNotNullExpressionValue(canPlayVoiceInstance, "get(...)");
        SoundFlagReader soundFlagReader = (SoundFlagReader) canPlayVoiceInstance;
        Object soundStreamInstance = this.getSoundStream.get();
        Intrinsics.checkNotNullExpressionValue(soundStreamInstance, "get(...)");
        SoundStreamSource soundStreamSource = (SoundStreamSource) soundStreamInstance;
        Object soundVolumeInstance = this.getSoundVolume.get();
        Intrinsics.checkNotNullExpressionValue(soundVolumeInstance, "get(...)");
        SoundVolumeSource soundVolumeSource = (SoundVolumeSource) soundVolumeInstance;
        Object voicePlayerInstance = this.voicePlayer.get();
        Intrinsics.checkNotNullExpressionValue(voicePlayerInstance, "get(...)");
        // voicePlayer is cast inline, and createAvailability checks all four values for null
        // again.
        return FACTORY.createAvailability(soundFlagReader, soundStreamSource, soundVolumeSource, (VoicePlayer) voicePlayerInstance);
    }
}
