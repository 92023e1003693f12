/*
 * Assembles a GroupsState from two injected Providers, one expected to supply
 * OrdersVisibilityPreferences and the other a FirstGroupTypeStore. get() asks the local Provider
 * first and the memory Provider second, null-checks and casts each result, and passes both to the
 * factory's createState, which builds a new GroupsState on every call. The static create and the
 * factory's create only wrap the two Providers in a new GroupStateProvider and fetch nothing at
 * that point.
 */
package app.ordergroups;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupStateProvider implements Fj.d_2 {
    /**
     * Shared by all instances and the static create; built through the marker constructor because
     * the plain one is private.
     */
    public static final GroupStateFactory factory = new GroupStateFactory(null);
    private final Provider localRepository;
    private final Provider memoryRepository;

    public GroupStateProvider(Provider localRepository, Provider memoryRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
    }

    public static final GroupStateProvider create(Provider localRepository, Provider memoryRepository) {
        return factory.create(localRepository, memoryRepository);
    }

    @Override
    public GroupsState get() {
        GroupStateFactory groupStateFactory = factory;
        Object obj = this.localRepository.get();
        // Each Provider is queried once per get(); a null result throws NullPointerException
        // naming get(...), and an object of another type throws ClassCastException at its cast.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        OrdersVisibilityPreferences ordersVisibilityPreferences = (OrdersVisibilityPreferences) obj;
        Object obj2 = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return groupStateFactory.createState(ordersVisibilityPreferences, (FirstGroupTypeStore) obj2);
    }

    public static final class GroupStateFactory {
        private GroupStateFactory() {
        }

        public final GroupStateProvider create(Provider localRepository, Provider memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new GroupStateProvider(localRepository, memoryRepository);
        }

        /**
         * The parameter names follow the Provider fields, so the preferences object arrives as
         * localRepository and the FirstGroupTypeStore as memoryRepository; both are null-checked
         * before GroupsState is built.
         */
        public final GroupsState createState(OrdersVisibilityPreferences localRepository, FirstGroupTypeStore memoryRepository) {
            Intrinsics.checkNotNullParameter(localRepository, "localRepository");
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            return new GroupsState(localRepository, memoryRepository);
        }

        /**
         * The marker argument is unused; it only gives the static field a public route to the
         * private constructor.
         */
        public GroupStateFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
