/*
 * Builds StreamRepository instances from two injected Providers: one yields an
 * AudioStreamPreference and the other a SoundStreamCache. Factory does the null checks and the
 * construction, and the shared static FACTORY serves both the static create and get. On each get,
 * the local Provider is queried before the memory Provider. Each result is checked for null and
 * cast, and both go to FACTORY.createRepository.
 */
package app.sound;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProvider implements Fj.d_2 {
    private final Provider localRepository;
    /**
     * This is a raw Provider, so a wrong element type only shows up as ClassCastException when get
     * runs.
     */
    private final Provider memoryRepository;
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        private Factory() {
        }

        /**
         * Ignores its marker argument; it lets FACTORY be built with null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final StreamRepository createRepository(AudioStreamPreference localRepository, SoundStreamCache memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new StreamRepository(localRepository, memoryRepository);
        }

        public final RepositoryProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new RepositoryProvider(localRepository, memoryRepository);
        }
    }

    public RepositoryProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final RepositoryProvider create(Provider localRepository, Provider memoryRepository) {
        return FACTORY.create(localRepository, memoryRepository);
    }

    @Override
    public StreamRepository get() {
        // The Provider is asked again on every get call rather than once at construction. Whether
        // that yields a new object depends on the Provider.
        Object localInstance = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(localInstance, "get(...)");
        AudioStreamPreference audioStreamPreference = (AudioStreamPreference) localInstance;
        Object memoryInstance = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(memoryInstance, "get(...)");
        return FACTORY.createRepository(audioStreamPreference, (SoundStreamCache) memoryInstance);
    }
}
