/*
 * Holds a non-null AskMode named current and a raw List named available, with value-based equality
 * and a readable string form.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import askmode.AskMode;
import java.util.List;

public final class AddressInChatInfo {
    private final AskMode current;
    private final List available;

    public AddressInChatInfo(AskMode current, List available) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(available, "available");
        this.current = current;
        this.available = available;
    }

    public final List getAvailable() {
        return this.available;
    }

    public final AskMode getCurrent() {
        return this.current;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressInChatInfo)) {
            return false;
        }
        AddressInChatInfo other = (AddressInChatInfo) o;
        // current is matched by reference with !=, while available is matched by
        // Intrinsics.areEqual, which calls equals on the lists.
        if (this.current != other.current) {
            return false;
        }
        return Intrinsics.areEqual(this.available, other.available);
    }

    public int hashCode() {
        // The list is stored and returned as passed, without a copy, so changing it later changes
        // this hash and the result of equals.
        return (this.current.hashCode() * 31) + this.available.hashCode();
    }

    public String toString() {
        AskMode current = this.current;
        List available = this.available;
        return "AddressInChatInfo(current=" + current + ", available=" + available + ")";
    }
}
