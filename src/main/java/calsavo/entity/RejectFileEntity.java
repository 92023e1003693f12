/*
 * Value type for one file's outcome, tying a photo requirement code to a rejected flag and two
 * URLs. Instances are immutable. Equality, hash and text form cover the four fields in declaration
 * order, and matching on code relies on the shared PhotoRequirementCode singletons.
 */
package calsavo.entity;

import calsavo.entity.PhotoRequirementsEntity.PhotoRequirementCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Review result for one uploaded photo: its requirement code, whether it was rejected, and its
 * preview and source URLs. Every reference field goes to Intrinsics.i and is dereferenced in hashCode.
 */
public final class RejectFileEntity {
    private final PhotoRequirementCode code;
    private final boolean isRejected;
    private final String previewUrl;
    private final String sourceUrl;

    /**
     * isRejected is a primitive and needs no check. The three reference arguments are checked in
     * parameter order, so the first null among them is the one reported.
     */
    public RejectFileEntity(final PhotoRequirementCode code, final boolean isRejected, final String previewUrl, final String sourceUrl) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        this.code = code;
        this.isRejected = isRejected;
        this.previewUrl = previewUrl;
        this.sourceUrl = sourceUrl;
    }

    public final PhotoRequirementCode getCode() {
        return this.code;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final boolean isRejected() {
        return this.isRejected;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectFileEntity)) {
            return false;
        }
        final RejectFileEntity rejectFileEntity = (RejectFileEntity)other;
        // isRejected is a primitive compared with ==. The other fields go through Intrinsics.d in the
        // same order hashCode folds them.
        return Intrinsics.areEqual(this.code, rejectFileEntity.code) && this.isRejected == rejectFileEntity.isRejected && Intrinsics.areEqual(this.previewUrl, rejectFileEntity.previewUrl) && Intrinsics.areEqual(this.sourceUrl, rejectFileEntity.sourceUrl);
    }

    @Override
    public int hashCode() {
        final int hashCode = this.code.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, code hash 1,
        // rejected true and URLs hashing to 0 give ((1*31+1231)*31+0)*31+0 = 1212782.
        final int hashCode2 = Boolean.hashCode(this.isRejected);
        return ((hashCode * 31 + hashCode2) * 31 + this.previewUrl.hashCode()) * 31 + this.sourceUrl.hashCode();
    }

    @Override
    public String toString() {
        final PhotoRequirementCode code = this.code;
        final boolean rejected = this.isRejected;
        final String previewUrl = this.previewUrl;
        final String sourceUrl = this.sourceUrl;
        final StringBuilder sb = new StringBuilder();
        sb.append("RejectFileEntity(code=");
        sb.append(code);
        sb.append(", isRejected=");
        // The flag is appended as the text true or false.
        sb.append(rejected);
        sb.append(", previewUrl=");
        sb.append(previewUrl);
        sb.append(", sourceUrl=");
        sb.append(sourceUrl);
        sb.append(")");
        return sb.toString();
    }
}
