/*
 * Turns a PreferencesRepository and a LoginCodeCache, taken from two Providers, into a
 * TalbeNexRepository. create or Factory.create makes the provider. get() then resolves
 * localRepository before memoryRepository, null-checks and casts each value, and hands both to
 * Factory.combine, which calls the TalbeNexRepository constructor.
 */
package repository;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new TalbeNexRepository on every get(); it takes the same two dependency types as
 * AuthRepositoryProvider.
 */
public final class TalbeNexRepositoryProvider implements Fj.d_2 {
    /**
     * Resolved first in get(); its value must be a PreferencesRepository or the cast throws
     * ClassCastException.
     */
    private final Provider localRepository;
    /**
     * Resolved second in get(); its value must be a LoginCodeCache.
     */
    private final Provider memoryRepository;

    /**
     * The single Factory object shared by the static create and by get(); it carries no state.
     */
    public static final Factory Factory = new Factory(null);

    public static final TalbeNexRepositoryProvider create(Provider localRepository, Provider memoryRepository) {
        return Factory.create(localRepository, memoryRepository);
    }

    public TalbeNexRepositoryProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    @Override
    public TalbeNexRepository get() {
        Factory factory = Factory;
        Object obj = localRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // If memoryRepository later yields null or the wrong type, the value already taken from
        // localRepository is simply discarded.
        PreferencesRepository preferencesRepository = (PreferencesRepository) obj;
        Object obj2 = memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return factory.combine(preferencesRepository, (LoginCodeCache) obj2);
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

        public final TalbeNexRepositoryProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new TalbeNexRepositoryProvider(localRepository, memoryRepository);
        }

        public final TalbeNexRepository combine(PreferencesRepository preferencesRepository, LoginCodeCache loginCodeCache) {
            // The null-check messages use the provider's field names, not this method's parameter
            // names.
            Intrinsics.checkNotNullParameter(preferencesRepository, "localRepository");
            Intrinsics.checkNotNullParameter(loginCodeCache, "memoryRepository");
            return new TalbeNexRepository(preferencesRepository, loginCodeCache);
        }
    }
}
