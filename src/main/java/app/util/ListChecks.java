/*
 * Holds a static emptiness check; the private constructor blocks any instances.
 */
package app.util;

import java.util.Collection;

public final class ListChecks {
    private ListChecks() {
    }

    /** True for null too. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
