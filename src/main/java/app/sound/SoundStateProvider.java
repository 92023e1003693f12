/*
 * Builds a SoundState from a ZoneItemsMemory and a SoundPlayer, each pulled from its own injected
 * provider. The static Factory creates providers (create) and states (newInstance). get() reads
 * getSoundUri first, then soundPlayer, checks each for null, casts both and passes them to
 * newInstance, so every call yields a new SoundState.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import player.SoundPlayer;

public final class SoundStateProvider implements Fj.d_2 {
    public static final Factory factory;
    
    /**
     * Must yield a ZoneItemsMemory, the type RepositoryPairProvider builds; any other type fails
     * at the cast in get().
     */
    private final Provider getSoundUri;
    /**
     * Must yield a SoundPlayer, and it is read only after getSoundUri's result has passed its
     * checks.
     */
    private final Provider soundPlayer;

    static {
        factory = new Factory(null);
    }

    public SoundStateProvider(Provider getSoundUri,
                              Provider soundPlayer) {
        Intrinsics.checkNotNullParameter(getSoundUri, "getSoundUri");
        Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
        this.getSoundUri = getSoundUri;
        this.soundPlayer = soundPlayer;
    }

    public static final SoundStateProvider create(Provider getSoundUri,
                                                  Provider soundPlayer) {
        return factory.create(getSoundUri, soundPlayer);
    }

    @Override
    public SoundState get() {
        Factory factory = SoundStateProvider.factory;
        Object uriObject = this.getSoundUri.get();
        Intrinsics.checkNotNullExpressionValue(uriObject, "get(...)");
        ZoneItemsMemory uri = (ZoneItemsMemory) uriObject;
        Object playerObject = this.soundPlayer.get();
        Intrinsics.checkNotNullExpressionValue(playerObject, "get(...)");
        // The player is passed through as the provider returned it, so a shared instance here is
        // the same one any SoundController built from that provider can release.
        return factory.newInstance(uri, (SoundPlayer) playerObject);
    }

    public static final class Factory {
        private Factory() {
        }

        public final SoundStateProvider create(Provider getSoundUri,
                                               Provider soundPlayer) {
            Intrinsics.checkNotNullParameter(getSoundUri, "getSoundUri");
            Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
            return new SoundStateProvider(getSoundUri, soundPlayer);
        }

        /**
         * It checks again so that direct callers of newInstance get the same null rejection as
         * get().
         */
        public final SoundState newInstance(ZoneItemsMemory getSoundUri,
                                            SoundPlayer soundPlayer) {
            Intrinsics.checkNotNullParameter(getSoundUri, "getSoundUri");
            Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
            return new SoundState(getSoundUri, soundPlayer);
        }

        /**
         * The marker is ignored; the static initializer passes null to reach the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
