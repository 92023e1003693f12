/*
 * Supplies LocalAndMemoryOrdersRepository objects built from two injected Providers. get() asks
 * the first Provider for a GroupVisibilityPreferences and the second for a
 * MemoryOrdersZonesRouter, checks both against null, and passes them to the shared Factory's
 * build. build constructs a new repository on every call. Instances of this provider come from the
 * constructor or from either create method, and both create paths null-check the Providers first.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAndMemoryOrdersProvider implements app.ordergroups.Factory {
    private final Provider localRepository;
    private final Provider getMemoryRepository;
    /**
     * Shared Factory; the null argument only selects the public marker constructor.
     */
    public static final Factory factory = new Factory(null);

    public LocalAndMemoryOrdersProvider(Provider localRepository, Provider getMemoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
        this.localRepository = localRepository;
        this.getMemoryRepository = getMemoryRepository;
    }

    public static final LocalAndMemoryOrdersProvider create(Provider localRepository, Provider getMemoryRepository) {
        return factory.create(localRepository, getMemoryRepository);
    }

    @Override
    public final LocalAndMemoryOrdersRepository get() {
        Factory factory = LocalAndMemoryOrdersProvider.factory;
        // localRepository is read before getMemoryRepository. A null from either stops get()
        // before anything is built, and a value of the wrong type throws ClassCastException at the
        // cast.
        Object obj = this.localRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        GroupVisibilityPreferences groupVisibilityPreferences = (GroupVisibilityPreferences) obj;
        Object obj2 = this.getMemoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return factory.build(groupVisibilityPreferences, (MemoryOrdersZonesRouter) obj2);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LocalAndMemoryOrdersProvider create(Provider localRepository, Provider getMemoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
            return new LocalAndMemoryOrdersProvider(localRepository, getMemoryRepository);
        }

        /**
         * The preferences come first and the router second, matching the
         * LocalAndMemoryOrdersRepository constructor; either being null throws before
         * construction.
         */
        public final LocalAndMemoryOrdersRepository build(GroupVisibilityPreferences localRepository, MemoryOrdersZonesRouter getMemoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
            return new LocalAndMemoryOrdersRepository(localRepository, getMemoryRepository);
        }
    }
}
