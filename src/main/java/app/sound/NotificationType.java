/*
 * Enumerates nine notification kinds. entries is built once from values(), so getEntries returns
 * the same read-only list, in declaration order, on every call.
 */
package app.sound;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationType {
    Message,
    Alarm,
    StatusChanged,
    OrderOffered,
    OrderAssigned,
    OrderNotAccepted,
    DriverLate,
    ClientLate,
    NewOrderInList;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
