/*
 * Wraps a list of photo requirements and finds entries by their requirement code. findByCode walks
 * the list in order and returns the first match, so when codes repeat only the earliest entry is
 * reachable. Equality, hash and text form all delegate to the wrapped list.
 */
package calsavo.entity;

import java.util.Iterator;
import java.util.List;

import calsavo.entity.PhotoRequirementsEntity.PhotoRequirementCode;

import kotlin.jvm.internal.Intrinsics;

public final class CalsavoPhotoRequirementListEntity {
    private final List<PhotoRequirementsEntity> items;

    public CalsavoPhotoRequirementListEntity(final List<PhotoRequirementsEntity> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    /**
     * Each entry's code is compared with areEqual, which falls back to equals. The code types do
     * not override equals, so a match needs the identical singleton. Returns null when nothing
     * matches, including when the list is empty.
     */
    public final PhotoRequirementsEntity findByCode(final PhotoRequirementCode code) {
        Intrinsics.checkNotNullParameter(code, "code");
        final Iterator<PhotoRequirementsEntity> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            final PhotoRequirementsEntity entity = iterator.next();
            if (Intrinsics.areEqual(entity.getCode(), code)) {
                return entity;
            }
        }
        return null;
    }

    public final List<PhotoRequirementsEntity> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalsavoPhotoRequirementListEntity)) {
            return false;
        }
        final CalsavoPhotoRequirementListEntity calsavoPhotoRequirementListEntity = (CalsavoPhotoRequirementListEntity)other;
        return Intrinsics.areEqual(this.items, calsavoPhotoRequirementListEntity.items);
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, which depends on each element's hash and on their order.
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CalsavoPhotoRequirementListEntity(items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
