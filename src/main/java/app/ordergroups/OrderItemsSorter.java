/*
 * Reorders group items using a list of preferred keys, with special handling for the leading key.
 * Items are indexed by key in a LinkedHashMap, then three groups are gathered from the same source
 * collection: items found for each listed key, items carrying the leading key, and items whose key
 * is not listed. A leading-key item is excluded from the other two groups, so it appears only
 * once.
 */
package app.ordergroups;

import kotlin.jvm.internal.Intrinsics;

import groups.GroupItems;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class OrderItemsSorter {
    // Items with the leading key come first, then the items in the order of itemKeys, then all remaining items.
    public final List sortItems(List items, List itemKeys) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemKeys, "itemKeys");
        Iterable distinctItems = bm.q_2.S0(items);
        // Initial capacity is never below 16. When two items share a key, put keeps the later one,
        // so the earlier item is missing from the listed group and, because its key is listed,
        // also from the remaining group.
        LinkedHashMap itemsByKey = new LinkedHashMap(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(bm.q_2.u(distinctItems, 10)), 16));
        for (Object item : distinctItems) {
            itemsByKey.put(GroupItems.ItemKey.boxImpl(((GroupItems.GroupItem) item).getKey()), item);
        }
        ArrayList keyedItems = new ArrayList();
        Iterator keyIterator = itemKeys.iterator();
        while (keyIterator.hasNext()) {
            GroupItems.GroupItem groupItem = (GroupItems.GroupItem) itemsByKey.get(GroupItems.ItemKey.boxImpl(((GroupItems.ItemKey) keyIterator.next()).unboxImpl()));
            // Keys with no matching item are skipped, and the leading item is left out here
            // because the leading group adds it separately.
            if (groupItem != null && !GroupItems.ItemKey.equalsImpl(groupItem.getKey(), GroupItems.ItemKey.Companion.getLeading())) {
                keyedItems.add(groupItem);
            }
        }
        // Being a Set, this holds the item of a key listed twice, such as [k1, k1], only once.
        Set orderedItems = bm.q_2.S0(keyedItems);
        ArrayList leadingItems = new ArrayList();
        for (Object item : distinctItems) {
            if (GroupItems.ItemKey.equalsImpl(((GroupItems.GroupItem) item).getKey(), GroupItems.ItemKey.Companion.getLeading())) {
                leadingItems.add(item);
            }
        }
        ArrayList remainingItems = new ArrayList();
        for (Object item : distinctItems) {
            GroupItems.GroupItem groupItem = (GroupItems.GroupItem) item;
            // Example: items A(k1), L(leading), B(k2), C(k3) with keys [k3, k1, k9] give listed
            // [C, A], leading [L] and remaining [B]; k9 matches nothing and is dropped.
            if (!itemKeys.contains(GroupItems.ItemKey.boxImpl(groupItem.getKey())) && !GroupItems.ItemKey.equalsImpl(groupItem.getKey(), GroupItems.ItemKey.Companion.getLeading())) {
                remainingItems.add(item);
            }
        }
        return bm.q_2.w0(bm.q_2.w0(leadingItems, orderedItems), remainingItems);
    }
}
