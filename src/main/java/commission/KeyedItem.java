/*
 * Abstract base that gives list entries an immutable, non-null key; it defines no equality of its
 * own.
 */
package commission;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyedItem {
    private final String key;

    public KeyedItem(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
