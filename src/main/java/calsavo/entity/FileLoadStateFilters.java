/*
 * Static helpers over lists of file load state entries. One passes a list through a null check
 * unchanged. The other copies out the entries whose status is the unknown singleton. The class is
 * abstract and all its members are static, so it is used without instances.
 */
package calsavo.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileLoadStateFilters
{
    /**
     * Hands the list to Intrinsics.i and returns that same list unchanged.
     */
    public static List<CalsavoFileLoadStateEntity> requireItems(final List<CalsavoFileLoadStateEntity> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        return list;
    }

    // Keeps only the entries whose load state is unknown
    public static final List<CalsavoFileLoadStateEntity> filterUnknown(final List<CalsavoFileLoadStateEntity> list) {
        // A fresh ArrayList is returned and the input is never modified. An empty input gives an
        // empty result, while a null list fails at iterator() because there is no check here.
        final ArrayList<CalsavoFileLoadStateEntity> result = new ArrayList<>();
        final Iterator<CalsavoFileLoadStateEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            final CalsavoFileLoadStateEntity item = iterator.next();
            // The match works because every unrecognised status string is turned into the shared
            // UnknownFileLoadState singleton. Input order is kept in the result.
            if (Intrinsics.areEqual(item.getStatus(), CalsavoFileLoadStateEntity.FileLoadState.UnknownFileLoadState.INSTANCE)) {
                result.add(item);
            }
        }
        return result;
    }
}
