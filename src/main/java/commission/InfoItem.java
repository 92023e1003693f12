/*
 * Abstract base for info list entries that stores one non-null key given at construction.
 */
package commission;

import kotlin.jvm.internal.Intrinsics;

public abstract class InfoItem {
    private final String key;

    public InfoItem(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }
}
