/*
 * Builds VibrationScheduler instances from three injected Providers, which yield a
 * FlagStateHolder, a SoundFlagCachedReader and an app.vibration Vibrator. The nested Factory does
 * the null checks and the construction and is reached through the static FACTORY from both create
 * and get. get resolves isCalling, then canVibrate, then vibrator. It checks each for null, casts
 * it and passes the three to createScheduler.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.vibration.Vibrator;

public final class VibrationProvider implements Fj.d_2 {
    /**
     * This field is declared before isCalling, but the constructor and create take isCalling
     * first. Both are raw Providers, so swapping the two arguments compiles and fails only with
     * ClassCastException in get.
     */
    private final Provider canVibrate;
    private final Provider isCalling;
    private final Provider vibrator;
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        private Factory() {
        }

        /**
         * The marker is unused; this constructor lets FACTORY be made with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final VibrationScheduler createScheduler(FlagStateHolder isCalling, SoundFlagCachedReader canVibrate, Vibrator vibrator) {
            Intrinsics.checkNotNullParameter(isCalling, "isCalling");
            Intrinsics.checkNotNullParameter(canVibrate, "canVibrate");
            Intrinsics.checkNotNullParameter(vibrator, "vibrator");
            return new VibrationScheduler(isCalling, canVibrate, vibrator);
        }

        public final VibrationProvider create(Provider isCalling, Provider canVibrate, Provider vibrator) {
            Intrinsics.checkNotNullParameter(isCalling, "isCalling");
            Intrinsics.checkNotNullParameter(canVibrate, "canVibrate");
            Intrinsics.checkNotNullParameter(vibrator, "vibrator");
            return new VibrationProvider(isCalling, canVibrate, vibrator);
        }
    }

    /**
     * Stores the Providers without calling them.
     */
    public VibrationProvider(Provider isCalling, Provider canVibrate, Provider vibrator) {
        Intrinsics.checkNotNullParameter(isCalling, "isCalling");
        Intrinsics.checkNotNullParameter(canVibrate, "canVibrate");
        Intrinsics.checkNotNullParameter(vibrator, "vibrator");
        this.isCalling = isCalling;
        this.canVibrate = canVibrate;
        this.vibrator = vibrator;
    }

    public static final VibrationProvider create(Provider isCalling, Provider canVibrate, Provider vibrator) {
        return FACTORY.create(isCalling, canVibrate, vibrator);
    }

    @Override
    public VibrationScheduler get() {
        // If a Provider returns null, the check throws and the later Providers are not queried.
        Object isCallingInstance = this.isCalling.get();
        Intrinsics.checkNotNullExpressionValue(isCallingInstance, "get(...)");
        FlagStateHolder flagStateHolder = (FlagStateHolder) isCallingInstance;
        Object canVibrateInstance = this.canVibrate.get();
        Intrinsics.checkNotNullExpressionValue(canVibrateInstance, "get(...)");
        SoundFlagCachedReader soundFlagCachedReader = (SoundFlagCachedReader) canVibrateInstance;
        Object vibratorInstance = this.vibrator.get();
        Intrinsics.checkNotNullExpressionValue(vibratorInstance, "get(...)");
        // The vibrator instance is cast inline and null-checked again inside createScheduler.
        return FACTORY.createScheduler(flagStateHolder, soundFlagCachedReader, (Vibrator) vibratorInstance);
    }
}
