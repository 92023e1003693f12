/*
 * List entry that wraps one CommissionInfo and is keyed by that info's key through InfoItem.
 */
package commission;

import app.commission.CommissionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionInfoItem extends InfoItem {
    private final CommissionInfo info;

    public CommissionInfoItem(CommissionInfo info) {
        super(info.getKey());
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    public final CommissionInfo getInfo() {
        return this.info;
    }

    @Override
    public int hashCode() {
        // Equality and hash depend only on the wrapped info, so two items that wrap equal infos
        // compare equal; the inherited key is not compared on its own.
        return this.info.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommissionInfoItem)) {
            return false;
        }
        CommissionInfoItem commissionInfoItem = (CommissionInfoItem)object;
        return Intrinsics.areEqual(this.info, commissionInfoItem.info);
    }

    @Override
    public String toString() {
        return "CommissionInfoItem(info=" + this.info + ")";
    }
}
