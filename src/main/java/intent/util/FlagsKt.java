/*
 * Builds PendingIntent flag sets that always include FLAG_IMMUTABLE.
 */
package intent.util;

import android.app.PendingIntent;

public abstract class FlagsKt {
    public static final int defaultFlags() {
        // Mask 1 sets bit 0, so the 0 passed in is replaced and the result is FLAG_UPDATE_CURRENT
        // | FLAG_IMMUTABLE.
        return withImmutableFlag$default(0, 1, null);
    }

    public static final int withImmutableFlag(int flags) {
        // The OR keeps any bits the caller already set.
        return flags | PendingIntent.FLAG_IMMUTABLE;
    }

    // Default-argument bridge: bit 0 of mask selects the default flags.
    public static int withImmutableFlag$default(int flags, int mask, Object marker) {
        if ((mask & 1) != 0) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return withImmutableFlag(flags);
    }
}
