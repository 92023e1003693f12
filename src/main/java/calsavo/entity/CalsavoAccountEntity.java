/*
 * Holds an account record made of a required name and instructions, an optional label and an
 * optional nested AccountInfo. The outer class only stores its four fields and hands them back
 * through getters. The nested AccountInfo is the value part: its two required strings drive its
 * equals, hashCode and toString. All fields are final, so the constructors are the only place
 * values are set.
 */
package calsavo.entity;

import instruction.Instructions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Account with a display name, an optional label, optional account info and instructions. Only
 * name and instructions go to Intrinsics.i. Unlike AccountInfo, this class has no equals or hashCode
 * override, so it compares by identity.
 */
public final class CalsavoAccountEntity {
    private final AccountInfo accountInfo;
    private final Instructions instructions;
    private final String label;
    private final String name;

    /**
     * A null name or instructions fails in checkNotNullParameter before any field is assigned. A
     * null label or accountInfo is stored as is.
     */
    public CalsavoAccountEntity(final String name, final String label, final AccountInfo accountInfo, final Instructions instructions) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(instructions, "instructions");
        this.name = name;
        this.label = label;
        this.accountInfo = accountInfo;
        this.instructions = instructions;
    }

    /**
     * Can return null, because the constructor accepts a missing accountInfo.
     */
    public final AccountInfo getAccountInfo() {
        return this.accountInfo;
    }

    /**
     * Can return null for the same reason as accountInfo.
     */
    public final String getLabel() {
        return this.label;
    }

    public final Instructions getInstructions() {
        return this.instructions;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Identifier plus description, both passed to Intrinsics.i. Equality and hash use both fields, in the
     * same order.
     */
    public static final class AccountInfo
    {
        private final String description;
        private final String id;

        public AccountInfo(final String id, final String description) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(description, "description");
            this.id = id;
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountInfo)) {
                return false;
            }
            final AccountInfo accountInfo = (AccountInfo)other;
            // areEqual compares id first, so a differing id settles the result without looking at
            // description.
            return Intrinsics.areEqual(this.id, accountInfo.id) && Intrinsics.areEqual(this.description, accountInfo.description);
        }

        @Override
        public int hashCode() {
            // Both strings are non-null by construction, so they are dereferenced directly. For
            // example, id hash 1 and description hash 2 give 1*31+2 = 33.
            return this.id.hashCode() * 31 + this.description.hashCode();
        }

        @Override
        public String toString() {
            final String id = this.id;
            final String description = this.description;
            // For id "7" and description "x" this builds AccountInfo(id=7, description=x).
            final StringBuilder sb = new StringBuilder();
            sb.append("AccountInfo(id=");
            sb.append(id);
            sb.append(", description=");
            sb.append(description);
            sb.append(")");
            return sb.toString();
        }
    }
}
