/*
 * Assembles a VisibilityState from two injected Providers, one expected to yield
 * GroupVisibilityPreferences and the other a MemoryOrdersZonesRouter. get() queries the local
 * Provider first and the memory Provider second, null-checks and casts each value, and passes both
 * to the factory's createState, which builds a new VisibilityState on every call. The static
 * create and the factory's create only wrap the two Providers in a new VisibilityStateProvider
 * without calling them.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VisibilityStateProvider implements Fj.d_2 {
    /**
     * Shared factory for all instances and for create, built through the marker constructor since
     * the no-argument one is private.
     */
    public static final VisibilityStateFactory factory = new VisibilityStateFactory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    /**
     * The second Provider is stored in memoryRepository, but a null one is reported under the name
     * getMemoryRepository.
     */
    public VisibilityStateProvider(Provider localRepository, Provider getMemoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = getMemoryRepository;
    }

    public static final VisibilityStateProvider create(Provider localRepository, Provider getMemoryRepository) {
        return factory.create(localRepository, getMemoryRepository);
    }

    @Override
    public VisibilityState get() {
        VisibilityStateFactory visibilityStateFactory = factory;
        Object obj = this.localRepository.get();
        // A null from either Provider throws NullPointerException naming get(...), and a value of
        // the wrong type throws ClassCastException at its cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        GroupVisibilityPreferences groupVisibilityPreferences = (GroupVisibilityPreferences) obj;
        Object obj2 = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return visibilityStateFactory.createState(groupVisibilityPreferences, (MemoryOrdersZonesRouter) obj2);
    }

    public static final class VisibilityStateFactory {
        private VisibilityStateFactory() {
        }

        public final VisibilityStateProvider create(Provider localRepository, Provider getMemoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
            return new VisibilityStateProvider(localRepository, getMemoryRepository);
        }

        /**
         * Both arguments are null-checked under their parameter names before the VisibilityState
         * is built.
         */
        public final VisibilityState createState(GroupVisibilityPreferences localRepository, MemoryOrdersZonesRouter getMemoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
            return new VisibilityState(localRepository, getMemoryRepository);
        }

        /**
         * The marker argument is unused; this only exposes the private constructor to the static
         * field.
         */
        public VisibilityStateFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
