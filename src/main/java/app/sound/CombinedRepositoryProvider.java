/*
 * Joins an AudioStreamPreference and a SoundStreamCache, each taken from its own injected
 * provider, into a SoundStreamSource. The constructor and create reject a null provider up front,
 * so get() only has to check what the providers return. get() casts both results and passes them
 * to Factory.newInstance, which checks them again and builds the source.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() builds a new SoundStreamSource from freshly read dependencies; nothing is cached here, so
 * a caller that needs one shared instance must keep it.
 */
public final class CombinedRepositoryProvider implements Fj.d_2 {
    /**
     * Made once in the static initializer and shared by every instance. Factory has no fields, so
     * this sharing holds no state.
     */
    public static final Factory factory;
    
    /**
     * Must yield an AudioStreamPreference. The Provider is raw, so any other type fails only at
     * the cast in get().
     */
    private final Provider localRepository;
    /**
     * Must yield a SoundStreamCache. Like the field above, its type is checked only at the cast in
     * get().
     */
    private final Provider memoryRepository;

    static {
        factory = new Factory(null);
    }

    public CombinedRepositoryProvider(Provider localRepository,
                                      Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final CombinedRepositoryProvider create(Provider localRepository,
                                                          Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    @Override
    public SoundStreamSource get() {
        Factory factory = CombinedRepositoryProvider.factory;
        // localRepository is read before memoryRepository; a null from either throws before any
        // SoundStreamSource is built.
        Object localObject = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(localObject, "get(...)");
        // The cast runs before the second provider is read, so a wrong-typed first result stops
        // get() without calling memoryRepository.
        AudioStreamPreference localPreference = (AudioStreamPreference) localObject;
        Object memoryObject = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memoryObject, "get(...)");
        return factory.newInstance(localPreference, (SoundStreamCache) memoryObject);
    }

    public static final class Factory {
        private Factory() {
        }

        public final CombinedRepositoryProvider create(Provider localRepository,
                                                       Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new CombinedRepositoryProvider(localRepository, memoryRepository);
        }

        public final SoundStreamSource newInstance(AudioStreamPreference localRepository,
                                             SoundStreamCache memoryRepository) {
            // These checks repeat the ones in get(), but they matter when newInstance is called
            // directly with values obtained elsewhere.
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new SoundStreamSource(localRepository, memoryRepository);
        }

        /**
         * The marker is ignored; the static initializer passes null here to reach the private
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
