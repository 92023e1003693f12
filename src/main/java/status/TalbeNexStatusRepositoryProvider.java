/*
 * Combines a TalbeNexStatusCache and a RemoteStatusRepository, each from its own Provider. The
 * static create and Factory.create build the provider. get() resolves memoryRepository before
 * remoteRepository, null-checks and casts each value, and passes both to Factory.combine, which
 * calls the TalbeNexStatusRepository constructor. The two parts are shared with other objects only
 * as far as the two Providers share them.
 */
package status;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import talbenex.RemoteStatusRepository;

/**
 * Builds a new TalbeNexStatusRepository on every get(), pairing the status cache with the
 * remote repository.
 */
public final class TalbeNexStatusRepositoryProvider implements Fj.d_2 {
    /**
     * Resolved first in get(); its value must be a TalbeNexStatusCache.
     */
    private final Provider memoryRepository;
    /**
     * Resolved second in get(); its value must be a RemoteStatusRepository.
     */
    private final Provider remoteRepository;

    /**
     * The single Factory object used by the static create and by get(); it holds no state.
     */
    public static final Factory Factory = new Factory(null);

    public static final TalbeNexStatusRepositoryProvider create(Provider memoryRepository, Provider remoteRepository) {
        return Factory.create(memoryRepository, remoteRepository);
    }

    public TalbeNexStatusRepositoryProvider(Provider memoryRepository, Provider remoteRepository) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.memoryRepository = memoryRepository;
        this.remoteRepository = remoteRepository;
    }

    @Override
    public TalbeNexStatusRepository get() {
        // A null from either Provider throws before the repository is built. If remoteRepository
        // fails, the cache already taken from memoryRepository is discarded.
        Factory factory = Factory;
        Object obj = memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        TalbeNexStatusCache talbeNexStatusCache = (TalbeNexStatusCache) obj;
        Object obj2 = remoteRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return factory.combine(talbeNexStatusCache, (RemoteStatusRepository) obj2);
    }

    /**
     * Stateless holder for the build steps. The public marker-taking constructor only forwards to
     * the private one.
     */
    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TalbeNexStatusRepositoryProvider create(Provider memoryRepository, Provider remoteRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new TalbeNexStatusRepositoryProvider(memoryRepository, remoteRepository);
        }

        /**
         * Here the null-check labels match the parameter names, so a failure names exactly which
         * dependency was null.
         */
        public final TalbeNexStatusRepository combine(TalbeNexStatusCache memoryRepository, RemoteStatusRepository remoteRepository) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
            return new TalbeNexStatusRepository(memoryRepository, remoteRepository);
        }
    }
}
