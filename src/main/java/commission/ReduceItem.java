/*
 * Immutable list entry for one reduce-commission option. It is keyed by the option's key and
 * records whether the option and its parent are selected. Equality and hashing cover all three
 * fields, and changes are made by copying rather than by mutation.
 */
package commission;

import app.commission.ReduceCommission;

import kotlin.jvm.internal.Intrinsics;

public final class ReduceItem extends KeyedItem {
    private final ReduceCommission reduceCommission;
    private final boolean isSelected;
    private final boolean parentIsSelected;

    public ReduceItem(ReduceCommission reduceCommission, boolean isSelected, boolean parentIsSelected) {
        super(reduceCommission.getKey());
        Intrinsics.checkNotNullParameter(reduceCommission, "reduceCommission");
        this.reduceCommission = reduceCommission;
        this.isSelected = isSelected;
        this.parentIsSelected = parentIsSelected;
    }

    public final ReduceCommission getReduceCommission() {
        return this.reduceCommission;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isParentIsSelected() {
        return this.parentIsSelected;
    }

    /**
     * Always builds a new instance, even when every value matches the current one.
     */
    public final ReduceItem copy(ReduceCommission reduceCommission, boolean isSelected, boolean parentIsSelected) {
        Intrinsics.checkNotNullParameter(reduceCommission, "reduceCommission");
        return new ReduceItem(reduceCommission, isSelected, parentIsSelected);
    }

    // Default-argument copy: each set bit in mask keeps the instance's current value.
    public static ReduceItem copyDefaults(ReduceItem instance, ReduceCommission reduceCommission, boolean isSelected, boolean parentIsSelected, int mask, Object object) {
        // With mask 5 only the passed isSelected is used and the other two fields are kept, which
        // lets a caller toggle selection alone; with mask 7 every argument is ignored and the
        // result is an equal copy.
        ReduceCommission newReduceCommission = (mask & 1) != 0 ? instance.reduceCommission : reduceCommission;
        boolean newIsSelected = (mask & 2) != 0 ? instance.isSelected : isSelected;
        boolean newParentIsSelected = (mask & 4) != 0 ? instance.parentIsSelected : parentIsSelected;
        return instance.copy(newReduceCommission, newIsSelected, newParentIsSelected);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. Boolean.hashCode gives 1231 for true and 1237
        // for false, so flipping either flag changes the hash.
        return (this.reduceCommission.hashCode() * 31 + Boolean.hashCode(this.isSelected)) * 31 + Boolean.hashCode(this.parentIsSelected);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReduceItem)) {
            return false;
        }
        ReduceItem reduceItem = (ReduceItem)object;
        // Compares the same three fields that hashCode combines, so equal items always hash
        // equally.
        if (!Intrinsics.areEqual(this.reduceCommission, reduceItem.reduceCommission)) {
            return false;
        }
        if (this.isSelected != reduceItem.isSelected) {
            return false;
        }
        return this.parentIsSelected == reduceItem.parentIsSelected;
    }

    @Override
    public String toString() {
        return "CalculatorReduceItem(reduceCommission=" + this.reduceCommission + ", isSelected=" + this.isSelected + ", parentIsSelected=" + this.parentIsSelected + ")";
    }
}
