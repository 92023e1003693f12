package talbenex;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import status.TalbeNexStatusCache;

/**
 * Builds a new TalbeNex on every get() from the remote repository and the status cache
 * obtained at that call.
 */
public final class TalbeNexProvider implements Fj.d_2<TalbeNex> {

    public static final Factory factory = new Factory(null);

    private final Provider<RemoteStatusRepository> remoteRepository;

    /**
     * Holds the TalbeNexStatusCache source despite the memory-repository name.
     */
    private final Provider<TalbeNexStatusCache> statusMemoryRepository;

    public TalbeNexProvider(Provider<RemoteStatusRepository> remoterepository, Provider<TalbeNexStatusCache> selfemploymentstatuscache) {
        Intrinsics.checkNotNullParameter(remoterepository, "remoteRepository");
        Intrinsics.checkNotNullParameter(selfemploymentstatuscache, "statusMemoryRepository");
        this.remoteRepository = remoterepository;
        this.statusMemoryRepository = selfemploymentstatuscache;
    }

    public static final TalbeNexProvider create(Provider<RemoteStatusRepository> remoteRepository, Provider<TalbeNexStatusCache> statusMemoryRepository) {
        return factory.createProvider(remoteRepository, statusMemoryRepository);
    }

    @Override
    public TalbeNex get() {
        Factory factoryInstance = factory;
        // The remote repository is obtained before the status cache, and both go to TalbeNex
        // in that order.
        RemoteStatusRepository remoteStatusRepository = this.remoteRepository.get();
        Intrinsics.checkNotNullExpressionValue(remoteStatusRepository, "get(...)");
        TalbeNexStatusCache talbeNexStatusCache = this.statusMemoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(talbeNexStatusCache, "get(...)");
        return factoryInstance.createTalbeNex(remoteStatusRepository, talbeNexStatusCache);
    }

    public static final class Factory {
        /**
         * The DefaultConstructorMarker argument is unused; the static field passes null.
         */
        public Factory(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }

        private Factory() {
        }

        public final TalbeNexProvider createProvider(Provider<RemoteStatusRepository> remoteRepository, Provider<TalbeNexStatusCache> statusMemoryRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            Intrinsics.checkNotNullParameter(statusMemoryRepository, "statusMemoryRepository");
            return new TalbeNexProvider(remoteRepository, statusMemoryRepository);
        }

        /**
         * Takes the remote repository first and the cache second, the same order the
         * TalbeNex constructor expects.
         */
        public final TalbeNex createTalbeNex(RemoteStatusRepository remoteRepository, TalbeNexStatusCache statusMemoryRepository) {
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            Intrinsics.checkNotNullParameter(statusMemoryRepository, "statusMemoryRepository");
            return new TalbeNex(remoteRepository, statusMemoryRepository);
        }
    }
}
