/*
 * Immutable value that pairs a type string with a TimeSpan, and the constructor rejects null for
 * either of them. equals, hashCode and toString are built from just these two fields. Two
 * instances with an equal type and an equal time therefore compare equal and hash alike.
 */
package app.orderstatus;

import kotlin.jvm.internal.Intrinsics;

import common.TimeSpan;

public final class AutoCancelOrderInfo {
    private final String type;
    private final TimeSpan time;

    public AutoCancelOrderInfo(String type, TimeSpan time) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        this.type = type;
        this.time = time;
    }

    public final TimeSpan getTime() {
        return this.time;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoCancelOrderInfo)) {
            return false;
        }
        AutoCancelOrderInfo obj = (AutoCancelOrderInfo) other;
        if (!Intrinsics.areEqual(this.type, obj.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.time, obj.time);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as type times 31 plus time; for example, hashes 2 and 5 give
        // 2*31+5 = 67.
        return (this.type.hashCode() * 31) + this.time.hashCode();
    }

    @Override
    public String toString() {
        return "AutoCancelOrderInfo(type=" + this.type + ", time=" + this.time + ")";
    }
}
