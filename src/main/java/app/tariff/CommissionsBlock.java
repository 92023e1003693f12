/*
 * Holds the commission items to show, together with the two flags canExpand and isExpanded;
 * CommissionInfoMapper fills it. equals, hashCode and toString cover all three fields in one
 * order.
 */
package app.tariff;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommissionsBlock {
    private final boolean canExpand;
    private final boolean isExpanded;
    private final List items;

    /**
     * items must be non-null. The flags do not depend on it, because CommissionInfoMapper sets
     * canExpand from the full commission list while items may come from bm.q_2.F0 when collapsed.
     */
    public CommissionsBlock(List items, boolean canExpand, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.canExpand = canExpand;
        this.isExpanded = isExpanded;
    }

    public final boolean getCanExpand() {
        return this.canExpand;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean getIsExpanded() {
        return this.isExpanded;
    }

    public int hashCode() {
        return (((this.items.hashCode() * 31) + Boolean.hashCode(this.canExpand)) * 31) + Boolean.hashCode(this.isExpanded);
    }

    public String toString() {
        return "CommissionsBlock(items=" + this.items + ", canExpand=" + this.canExpand + ", isExpanded=" + this.isExpanded + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommissionsBlock)) {
            return false;
        }
        CommissionsBlock commissionsBlock = (CommissionsBlock) other;
        return Intrinsics.areEqual(this.items, commissionsBlock.items) && this.canExpand == commissionsBlock.canExpand && this.isExpanded == commissionsBlock.isExpanded;
    }
}
