/*
 * Supplies a new GroupItemsSorter each time it is asked, built from four dependencies held as
 * javax.inject Providers. The constructor stores the Providers after checking them against null.
 * Each get() call pulls one value from every Provider, checks it against null, casts it to the
 * type the sorter needs, and hands all four to the shared Factory's build. The static create
 * method and Factory.create both reach the same constructor. No field changes after construction,
 * so get() may be called any number of times.
 */
package app.ordergroups;

import base.BaseId;
import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItemsSorterProvider implements app.ordergroups.Factory {
    private final Provider memoryRepository;
    private final Provider getGroupItemKeys;
    private final Provider getBaseId;
    private final Provider sortGroupItemsByKeys;
    /**
     * The one Factory used by create and get(); the null fills the marker argument, which that
     * constructor ignores.
     */
    public static final Factory factory = new Factory(null);

    public GroupItemsSorterProvider(Provider memoryRepository, Provider getGroupItemKeys, Provider getBaseId, Provider sortGroupItemsByKeys) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        Intrinsics.checkNotNullParameter(getGroupItemKeys, "getGroupItemKeys");
        Intrinsics.checkNotNullParameter(getBaseId, "getBaseId");
        Intrinsics.checkNotNullParameter(sortGroupItemsByKeys, "sortGroupItemsByKeys");
        this.memoryRepository = memoryRepository;
        this.getGroupItemKeys = getGroupItemKeys;
        this.getBaseId = getBaseId;
        this.sortGroupItemsByKeys = sortGroupItemsByKeys;
    }

    /**
     * Routes through the shared factory, so the Providers get the same null checks as
     * Factory.create.
     */
    public static final GroupItemsSorterProvider create(Provider memoryRepository, Provider getGroupItemKeys, Provider getBaseId, Provider sortGroupItemsByKeys) {
        return factory.create(memoryRepository, getGroupItemKeys, getBaseId, sortGroupItemsByKeys);
    }

    @Override
    public final GroupItemsSorter get() {
        Factory factory = GroupItemsSorterProvider.factory;
        // Providers are read in field order: memory repository, group item keys, base id, then
        // sorter. A null value fails the check with the message "get(...)", and a value of the
        // wrong type throws ClassCastException at the cast.
        Object obj = this.memoryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        GroupItemsMemory groupItemsMemory = (GroupItemsMemory) obj;
        Object obj2 = this.getGroupItemKeys.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        // The value from getGroupItemKeys is used as a LocalAndZonesRouter, so that Provider must
        // supply one.
        LocalAndZonesRouter localAndZonesRouter = (LocalAndZonesRouter) obj2;
        Object obj3 = this.getBaseId.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        BaseId baseId = (BaseId) obj3;
        Object obj4 = this.sortGroupItemsByKeys.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        // build checks each argument again and calls new, so two get() calls return two distinct
        // GroupItemsSorter objects.
        return factory.build(groupItemsMemory, localAndZonesRouter, baseId, (OrderItemsSorter) obj4);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Lets the static field construct a Factory while the no-argument constructor stays
         * private; the argument is unused and may be null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GroupItemsSorterProvider create(Provider memoryRepository, Provider getGroupItemKeys, Provider getBaseId, Provider sortGroupItemsByKeys) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            Intrinsics.checkNotNullParameter(getGroupItemKeys, "getGroupItemKeys");
            Intrinsics.checkNotNullParameter(getBaseId, "getBaseId");
            Intrinsics.checkNotNullParameter(sortGroupItemsByKeys, "sortGroupItemsByKeys");
            return new GroupItemsSorterProvider(memoryRepository, getGroupItemKeys, getBaseId, sortGroupItemsByKeys);
        }

        /**
         * Parameter names match the Provider fields rather than the types received; all four are
         * null-checked before the sorter is constructed.
         */
        public final GroupItemsSorter build(GroupItemsMemory memoryRepository, LocalAndZonesRouter getGroupItemKeys, BaseId getBaseId, OrderItemsSorter sortGroupItemsByKeys) {
            Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
            Intrinsics.checkNotNullParameter(getGroupItemKeys, "getGroupItemKeys");
            Intrinsics.checkNotNullParameter(getBaseId, "getBaseId");
            Intrinsics.checkNotNullParameter(sortGroupItemsByKeys, "sortGroupItemsByKeys");
            return new GroupItemsSorter(memoryRepository, getGroupItemKeys, getBaseId, sortGroupItemsByKeys);
        }
    }
}
