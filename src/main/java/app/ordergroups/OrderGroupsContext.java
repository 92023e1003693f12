/*
 * Immutable value holding a list of order groups and two visibility flags, with equals, hashCode
 * and toString computed over all three fields. New values come from the main constructor, from
 * copy, or from the masked copy$default and marker constructor, which fill each flag whose bit is
 * set from the source object or with false. The list reference is stored as given, so changes made
 * to that list elsewhere show through getOrderGroups and affect equality.
 */
package app.ordergroups;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

final class OrderGroupsContext {
    private final List orderGroups;
    private final boolean emptyOrdersItemsVisible;
    private final boolean emptyZonesItemsVisible;

    public OrderGroupsContext(List orderGroups, boolean emptyOrdersItemsVisible, boolean emptyZonesItemsVisible) {
        Intrinsics.checkNotNullParameter(orderGroups, "orderGroups");
        this.orderGroups = orderGroups;
        this.emptyOrdersItemsVisible = emptyOrdersItemsVisible;
        this.emptyZonesItemsVisible = emptyZonesItemsVisible;
    }

    /**
     * Bit 1 keeps the source's list, bit 2 its orders flag and bit 4 its zones flag; other bits
     * and obj are ignored. With i = 6 and a new list L, the result has L and both flags of the
     * source.
     */
    public static OrderGroupsContext copy$default(OrderGroupsContext orderGroupsContext, List list, boolean emptyOrdersItemsVisible, boolean emptyZonesItemsVisible, int i, Object obj) {
        if ((i & 1) != 0) {
            list = orderGroupsContext.orderGroups;
        }
        if ((i & 2) != 0) {
            emptyOrdersItemsVisible = orderGroupsContext.emptyOrdersItemsVisible;
        }
        if ((i & 4) != 0) {
            emptyZonesItemsVisible = orderGroupsContext.emptyZonesItemsVisible;
        }
        return orderGroupsContext.copy(list, emptyOrdersItemsVisible, emptyZonesItemsVisible);
    }

    public final OrderGroupsContext copy(List orderGroups, boolean emptyOrdersItemsVisible, boolean emptyZonesItemsVisible) {
        Intrinsics.checkNotNullParameter(orderGroups, "orderGroups");
        return new OrderGroupsContext(orderGroups, emptyOrdersItemsVisible, emptyZonesItemsVisible);
    }

    public final boolean getEmptyOrdersItemsVisible() {
        return this.emptyOrdersItemsVisible;
    }

    public final boolean getEmptyZonesItemsVisible() {
        return this.emptyZonesItemsVisible;
    }

    public final List getOrderGroups() {
        return this.orderGroups;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderGroupsContext)) {
            return false;
        }
        OrderGroupsContext orderGroupsContext = (OrderGroupsContext) obj;
        // All three fields must match; the lists are compared with their own equals through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.orderGroups, orderGroupsContext.orderGroups) || this.emptyOrdersItemsVisible != orderGroupsContext.emptyOrdersItemsVisible || this.emptyZonesItemsVisible != orderGroupsContext.emptyZonesItemsVisible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme; with a list hash of 0 and both flags false it gives (0 *
        // 31 + 1237) * 31 + 1237 = 39584, and large list hashes wrap around in int arithmetic.
        return (((this.orderGroups.hashCode() * 31) + Boolean.hashCode(this.emptyOrdersItemsVisible)) * 31) + Boolean.hashCode(this.emptyZonesItemsVisible);
    }

    @Override
    public String toString() {
        return "OrderGroupsContext(orderGroups=" + this.orderGroups + ", emptyOrdersItemsVisible=" + this.emptyOrdersItemsVisible + ", emptyZonesItemsVisible=" + this.emptyZonesItemsVisible + ")";
    }

    /**
     * Here a set bit means false rather than a copied value: i = 6 gives the passed list with both
     * flags false, while bit 1 has no effect, so the list is always used as passed.
     */
    public OrderGroupsContext(List list, boolean emptyOrdersItemsVisible, boolean emptyZonesItemsVisible, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, (i & 2) != 0 ? false : emptyOrdersItemsVisible, (i & 4) != 0 ? false : emptyZonesItemsVisible);
    }
}
