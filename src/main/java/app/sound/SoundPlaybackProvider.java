/*
 * Builds SoundPlayback instances from six injected Providers, which yield a FlagStateHolder,
 * SoundUriSource, SoundStreamSource, SoundVolumeSource, VibrationScheduler and SoundPlayerDriver.
 * The nested Factory checks every argument for null and constructs either the
 * SoundPlaybackProvider or the SoundPlayback. The static FACTORY backs both the static create and
 * get. get queries the six Providers one after another, checks each result for null, casts it and
 * passes all six to createPlayback. Arguments go in the order isCalling, getSoundUri,
 * getSoundStream, getSoundVolume, tryStartVibrate, soundPlayer, which differs from the field
 * declaration order.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import playback.SoundPlayerDriver;

public final class SoundPlaybackProvider implements Fj.d_2 {
    /**
     * The fields are declared in a different order from the constructor parameters, but
     * assignments match by name, so reordering these declarations is harmless. All six parameters
     * share the raw Provider type, so swapping two of them at a call site still compiles. The
     * mistake then only surfaces as ClassCastException when get casts the results.
     */
    private final Provider isCalling;
    private final Provider soundPlayer;
    private final Provider getSoundStream;
    private final Provider getSoundUri;
    private final Provider getSoundVolume;
    private final Provider tryStartVibrate;
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        private Factory() {
        }

        /**
         * The marker is ignored; this constructor lets FACTORY be made with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SoundPlayback createPlayback(FlagStateHolder isCalling, SoundUriSource getSoundUri, SoundStreamSource getSoundStream, SoundVolumeSource getSoundVolume, VibrationScheduler tryStartVibrate, SoundPlayerDriver soundPlayer) {
            Intrinsics.checkNotNullParameter(isCalling, "isCalling");
            Intrinsics.checkNotNullParameter(getSoundUri, "getSoundUri");
            Intrinsics.checkNotNullParameter(getSoundStream, "getSoundStream");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(tryStartVibrate, "tryStartVibrate");
            Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
            return new SoundPlayback(isCalling, getSoundUri, getSoundStream, getSoundVolume, tryStartVibrate, soundPlayer);
        }

        public final SoundPlaybackProvider create(Provider isCalling, Provider getSoundUri, Provider getSoundStream, Provider getSoundVolume, Provider tryStartVibrate, Provider soundPlayer) {
            Intrinsics.checkNotNullParameter(isCalling, "isCalling");
            Intrinsics.checkNotNullParameter(getSoundUri, "getSoundUri");
            Intrinsics.checkNotNullParameter(getSoundStream, "getSoundStream");
            Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
            Intrinsics.checkNotNullParameter(tryStartVibrate, "tryStartVibrate");
            Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
            return new SoundPlaybackProvider(isCalling, getSoundUri, getSoundStream, getSoundVolume, tryStartVibrate, soundPlayer);
        }
    }

    /**
     * Each parameter is null-checked before any is stored, so a failing check throws and no
     * provider object is produced.
     */
    public SoundPlaybackProvider(Provider isCalling, Provider getSoundUri, Provider getSoundStream, Provider getSoundVolume, Provider tryStartVibrate, Provider soundPlayer) {
        Intrinsics.checkNotNullParameter(isCalling, "isCalling");
        Intrinsics.checkNotNullParameter(getSoundUri, "getSoundUri");
        Intrinsics.checkNotNullParameter(getSoundStream, "getSoundStream");
        Intrinsics.checkNotNullParameter(getSoundVolume, "getSoundVolume");
        Intrinsics.checkNotNullParameter(tryStartVibrate, "tryStartVibrate");
        Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
        this.isCalling = isCalling;
        this.getSoundUri = getSoundUri;
        this.getSoundStream = getSoundStream;
        this.getSoundVolume = getSoundVolume;
        this.tryStartVibrate = tryStartVibrate;
        this.soundPlayer = soundPlayer;
    }

    /**
     * Same as FACTORY.create, offered as a static entry point so callers need no Factory
     * reference.
     */
    public static final SoundPlaybackProvider create(Provider isCalling, Provider getSoundUri, Provider getSoundStream, Provider getSoundVolume, Provider tryStartVibrate, Provider soundPlayer) {
        return FACTORY.create(isCalling, getSoundUri, getSoundStream, getSoundVolume, tryStartVibrate, soundPlayer);
    }

    @Override
    public SoundPlayback get() {
        // Resolution order is isCalling, getSoundUri, getSoundStream, getSoundVolume,
        // tryStartVibrate, soundPlayer. If one Provider returns null, its check throws and the
        // later Providers are not asked.
        Object isCallingInstance = this.isCalling.get();
        Intrinsics.checkNotNullExpressionValue(isCallingInstance, "get(...)");
        FlagStateHolder flagStateHolder = (FlagStateHolder) isCallingInstance;
        Object soundUriInstance = this.getSoundUri.get();
        Intrinsics.checkNotNullExpressionValue(soundUriInstance, "get(...)");
        SoundUriSource soundUriSource = (SoundUriSource) soundUriInstance;
        Object soundStreamInstance = this.getSoundStream.get();
        Intrinsics.checkNotNullExpressionValue(soundStreamInstance, "get(...)");
        SoundStreamSource soundStreamSource = (SoundStreamSource) soundStreamInstance;
        Object soundVolumeInstance = this.getSoundVolume.get();
        Intrinsics.checkNotNullExpressionValue(soundVolumeInstance, "get(...)");
        SoundVolumeSource soundVolumeSource = (SoundVolumeSource) soundVolumeInstance;
        Object vibrateInstance = this.tryStartVibrate.get();
        Intrinsics.checkNotNullExpressionValue(vibrateInstance, "get(...)");
        VibrationScheduler vibrationScheduler = (VibrationScheduler) vibrateInstance;
        Object soundPlayerInstance = this.soundPlayer.get();
        Intrinsics.checkNotNullExpressionValue(soundPlayerInstance, "get(...)");
        // createPlayback repeats the null checks on values already checked above, then builds the
        // SoundPlayback.
        return FACTORY.createPlayback(flagStateHolder, soundUriSource, soundStreamSource, soundVolumeSource, vibrationScheduler, (SoundPlayerDriver) soundPlayerInstance);
    }
}
