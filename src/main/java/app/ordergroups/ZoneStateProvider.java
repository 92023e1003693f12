/*
 * Assembles a ZoneState from two injected Providers, one expected to yield ZonePreferences and the
 * other a ZoneItemsMemory. get() calls the local Provider before the memory Provider, null-checks
 * and casts both results, and hands them to the factory's createState, which builds a new
 * ZoneState on each call. The static create and the factory's create only wrap the Providers in a
 * new ZoneStateProvider and do not call them.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZoneStateProvider implements Fj.d_2 {
    /**
     * One factory shared by every instance and by create, built via the marker constructor since
     * the plain one is private.
     */
    public static final ZoneStateFactory factory = new ZoneStateFactory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    /**
     * The second Provider lands in memoryRepository, though a null one is reported as
     * getMemoryRepository.
     */
    public ZoneStateProvider(Provider localRepository, Provider getMemoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = getMemoryRepository;
    }

    public static final ZoneStateProvider create(Provider localRepository, Provider getMemoryRepository) {
        return factory.create(localRepository, getMemoryRepository);
    }

    @Override
    public ZoneState get() {
        ZoneStateFactory zoneStateFactory = factory;
        Object obj = this.localRepository.get();
        // A null from either Provider throws NullPointerException naming get(...), and a value of
        // another type throws ClassCastException at its cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ZonePreferences zonePreferences = (ZonePreferences) obj;
        Object obj2 = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return zoneStateFactory.createState(zonePreferences, (ZoneItemsMemory) obj2);
    }

    public static final class ZoneStateFactory {
        private ZoneStateFactory() {
        }

        public final ZoneStateProvider create(Provider localRepository, Provider getMemoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
            return new ZoneStateProvider(localRepository, getMemoryRepository);
        }

        public final ZoneState createState(ZonePreferences localRepository, ZoneItemsMemory getMemoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(getMemoryRepository, "getMemoryRepository");
            return new ZoneState(localRepository, getMemoryRepository);
        }

        /**
         * The marker is unused; this gives the static field access to the private constructor.
         */
        public ZoneStateFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
