package calsavo.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pm.t_2;

public abstract class FileLoadStateFilters
{
    /**
     * Hands the list to t_2.i and returns that same list unchanged.
     */
    public static List<CalsavoFileLoadStateEntity> requireItems(final List<CalsavoFileLoadStateEntity> list) {
        t_2.i(list, "items");
        return list;
    }

    // Keeps only the entries whose load state is unknown
    public static final List<CalsavoFileLoadStateEntity> filterUnknown(final List<CalsavoFileLoadStateEntity> list) {
        // Builds a new list in input order and never modifies the argument. An empty input yields
        // an empty result.
        final ArrayList<CalsavoFileLoadStateEntity> result = new ArrayList<>();
        final Iterator<CalsavoFileLoadStateEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            final CalsavoFileLoadStateEntity item = iterator.next();
            if (t_2.d(item.getStatus(), CalsavoFileLoadStateEntity.FileLoadState.UnknownFileLoadState.INSTANCE)) {
                result.add(item);
            }
        }
        return result;
    }
}
