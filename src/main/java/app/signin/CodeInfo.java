/*
 * Immutable value pairing a required phone string with an optional Timeout, with equality, hashing
 * and text output based on both fields.
 */
package app.signin;

import kotlin.jvm.internal.Intrinsics;

public final class CodeInfo {
    private final String phone;
    private final Timeout timeout;

    /**
     * phone must be non-null and is checked here; timeout may be null.
     */
    public CodeInfo(String phone, Timeout timeout) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
        this.timeout = timeout;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Timeout getTimeout() {
        return this.timeout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeInfo)) {
            return false;
        }
        CodeInfo that = (CodeInfo) other;
        // Intrinsics.areEqual is null-safe, so two instances whose timeouts are both null still
        // compare equal when their phones match.
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeout, that.timeout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a null timeout the hash is just phone.hashCode() times 31, consistent with equals
        // treating two null timeouts as equal.
        int result = this.phone.hashCode() * 31;
        Timeout timeout = this.timeout;
        return result + (timeout == null ? 0 : timeout.hashCode());
    }

    @Override
    public String toString() {
        return "CalsavoCodeInfo(phone=" + this.phone + ", timeout=" + this.timeout + ")";
    }
}
