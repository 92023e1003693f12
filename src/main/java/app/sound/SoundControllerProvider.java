/*
 * Supplies SoundController objects around a SoundPlayer pulled from an injected provider. The
 * static Factory makes both the provider (create) and the controller (newInstance). Each get()
 * reads the provider anew, checks the result for null, casts it and builds a new controller.
 * Because release acts on the player a controller was given, controllers built on one shared
 * player also share its release.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import player.SoundPlayer;

public final class SoundControllerProvider implements Fj.d_2 {
    public static final Factory factory;
    
    private final Provider soundPlayer;

    static {
        factory = new Factory(null);
    }

    public SoundControllerProvider(Provider soundPlayer) {
        Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
        this.soundPlayer = soundPlayer;
    }

    public static final SoundControllerProvider create(Provider soundPlayer) {
        return factory.create(soundPlayer);
    }

    @Override
    public SoundController get() {
        Factory factory = SoundControllerProvider.factory;
        Object playerObject = this.soundPlayer.get();
        // A null player throws here, before any controller is created.
        Intrinsics.checkNotNullExpressionValue(playerObject, "get(...)");
        return factory.newInstance((SoundPlayer) playerObject);
    }

    public static final class Factory {
        private Factory() {
        }

        public final SoundControllerProvider create(Provider soundPlayer) {
            Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
            return new SoundControllerProvider(soundPlayer);
        }

        public final SoundController newInstance(SoundPlayer soundPlayer) {
            Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
            return new SoundController(soundPlayer);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
