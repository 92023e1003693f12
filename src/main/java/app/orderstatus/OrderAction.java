/*
 * Lists three order actions; entries keeps values() as Kotlin EnumEntries.
 */
package app.orderstatus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderAction {
    ORDER_ACCEPT,
    IN_PLACE,
    DRIVE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
