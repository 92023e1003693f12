/*
 * Holds what is shown for one cash-out method: a name, an optional top image URL, its instruction
 * list and an optional button label. It is an immutable value type. equals, hashCode and toString
 * cover all four fields in declaration order.
 */
package calsavo.entity;

import instruction.InstructionList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder for one cash-out method. Only name and instructionList go to Intrinsics.i. The null
 * branches in hashCode show that topImageUrl and buttonName may be null.
 */
public final class CashOutMethodEntity {
    private final String name;
    private final String topImageUrl;
    private final InstructionList instructionList;
    private final String buttonName;

    public CashOutMethodEntity(final String name, final String topImageUrl, final InstructionList instructionList, final String buttonName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(instructionList, "instructionList");
        this.name = name;
        this.topImageUrl = topImageUrl;
        this.instructionList = instructionList;
        this.buttonName = buttonName;
    }

    public final String getButtonName() {
        return this.buttonName;
    }

    public final InstructionList getInstructionList() {
        return this.instructionList;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTopImageUrl() {
        return this.topImageUrl;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashOutMethodEntity)) {
            return false;
        }
        final CashOutMethodEntity cashOutMethodEntity = (CashOutMethodEntity)other;
        // areEqual treats two nulls as equal, so two methods that both lack a button label can
        // still match.
        return Intrinsics.areEqual(this.name, cashOutMethodEntity.name) && Intrinsics.areEqual(this.topImageUrl, cashOutMethodEntity.topImageUrl) && Intrinsics.areEqual(this.instructionList, cashOutMethodEntity.instructionList) && Intrinsics.areEqual(this.buttonName, cashOutMethodEntity.buttonName);
    }

    @Override
    public int hashCode() {
        final int hashCode = this.name.hashCode();
        final String topImageUrl = this.topImageUrl;
        int hashCode2;
        // A missing URL adds 0 instead of being dereferenced.
        if (topImageUrl == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = topImageUrl.hashCode();
        }
        final int hashCode3 = this.instructionList.hashCode();
        final String buttonName = this.buttonName;
        int hashCode4;
        if (buttonName == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = buttonName.hashCode();
        }
        // Example: name hash 1, no image, list hash 2 and no button give ((1*31+0)*31+2)*31+0 =
        // 29853.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4;
    }

    @Override
    public String toString() {
        final String name = this.name;
        final String topImageUrl = this.topImageUrl;
        final InstructionList instructionList = this.instructionList;
        final String buttonName = this.buttonName;
        final StringBuilder sb = new StringBuilder();
        sb.append("CashOutMethodEntity(name=");
        sb.append(name);
        sb.append(", topImageUrl=");
        sb.append(topImageUrl);
        sb.append(", instructionList=");
        sb.append(instructionList);
        sb.append(", buttonName=");
        // A null label is appended as the text null, which StringBuilder does for null strings.
        sb.append(buttonName);
        sb.append(")");
        return sb.toString();
    }
}
