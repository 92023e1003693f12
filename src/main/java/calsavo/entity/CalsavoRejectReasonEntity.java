/*
 * Carries a rejection message together with the per-file review results it applies to. Both fields
 * are required. Equality, hash and text form combine the reason first and the file list second.
 */
package calsavo.entity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalsavoRejectReasonEntity {
    private final List<RejectFileEntity> files;
    private final String rejectReason;

    /**
     * files is stored by reference, its elements are not checked, and an empty list is accepted.
     */
    public CalsavoRejectReasonEntity(final String rejectReason, final List<RejectFileEntity> files) {
        Intrinsics.checkNotNullParameter(rejectReason, "rejectReason");
        Intrinsics.checkNotNullParameter(files, "files");
        this.rejectReason = rejectReason;
        this.files = files;
    }

    public final List<RejectFileEntity> getFiles() {
        return this.files;
    }

    public final String getRejectReason() {
        return this.rejectReason;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalsavoRejectReasonEntity)) {
            return false;
        }
        final CalsavoRejectReasonEntity calsavoRejectReasonEntity = (CalsavoRejectReasonEntity)other;
        // List equality goes element by element in order, so the same files in a different order
        // make two reasons unequal.
        return Intrinsics.areEqual(this.rejectReason, calsavoRejectReasonEntity.rejectReason) && Intrinsics.areEqual(this.files, calsavoRejectReasonEntity.files);
    }

    @Override
    public int hashCode() {
        // Example: a reason hash of 10 and a list hash of 3 give 10*31+3 = 313.
        return this.rejectReason.hashCode() * 31 + this.files.hashCode();
    }

    @Override
    public String toString() {
        final String rejectReason = this.rejectReason;
        final List<RejectFileEntity> files = this.files;
        final StringBuilder sb = new StringBuilder();
        sb.append("CalsavoRejectReasonEntity(rejectReason=");
        sb.append(rejectReason);
        sb.append(", files=");
        sb.append(files);
        sb.append(")");
        return sb.toString();
    }
}
