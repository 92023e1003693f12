/*
 * Wraps a list of Commission.Tariff and offers static helpers that work on the bare list.
 * Instances compare, hash and print through those same static helpers, so a wrapper and its list
 * agree on equality. markSelected rebuilds the list with the selected flag set by id, and
 * findSelected reads the flag back, falling back to the first element.
 */
package app.tariff;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Inline wrapper around a list of tariffs; the static helpers work on the bare list.
 */
public final class TariffList {

    @NotNull
    private final List<Commission.Tariff> items;

    private TariffList(@NotNull List<Commission.Tariff> items) {
        this.items = items;
    }

    @NotNull
    public static TariffList of(@NotNull List<Commission.Tariff> items) {
        return new TariffList(items);
    }

    @NotNull
    public static List<Commission.Tariff> checkItems(@NotNull List<Commission.Tariff> items) {
        // Performs no check and returns the very list it was given.
        return items;
    }

    @NotNull
    public List<Commission.Tariff> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TariffList)) return false;
        // Delegates to the list-to-list overload, so two wrappers are equal when their lists are
        // equal.
        return itemsEqual(items, ((TariffList) other).items);
    }

    @Override
    public int hashCode() {
        return itemsHashCode(items);
    }

    @NotNull
    public String toString() {
        return itemsToString(items);
    }

    public static boolean itemsEqual(
        @NotNull List<Commission.Tariff> a,
        Object b
    ) {
        // Anything that is not a TariffList, including null, gives false. Otherwise the wrapped
        // lists are compared with Intrinsics.areEqual.
        if (!(b instanceof TariffList)) return false;
        List<Commission.Tariff> other = ((TariffList) b).items;
        if (!Intrinsics.areEqual(a, other)) return false;
        return true;
    }

    public static boolean itemsEqual(
        @NotNull List<Commission.Tariff> a,
        @NotNull List<Commission.Tariff> b
    ) {
        return Intrinsics.areEqual(a, b);
    }

    public static int itemsHashCode(@NotNull List<Commission.Tariff> items) {
        return items.hashCode();
    }

    @NotNull
    public static String itemsToString(@NotNull List<Commission.Tariff> items) {
        return "TariffList(items=" + items + ")";
    }

    // Copies the list, marking as selected only the tariff whose id matches the selected one.
    @NotNull
    public static List<Commission.Tariff> markSelected(
        @NotNull List<Commission.Tariff> items,
        @NotNull Commission.Tariff selected
    ) {
        // Sizes the new list to items.size(); collectionSizeOrDefault falls back to 10 only for
        // non-collections.
        List<Commission.Tariff> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Commission.Tariff item : items) {
            // Every element is rebuilt rather than edited in place. With ids 1, 2, 3 and a
            // selected tariff of id 2, the flags come out false, true, false. Every item that
            // shares the selected id is flagged.
            result.add(
                new Commission.Tariff(
                    item.getId(),
                    item.getTitle(),
                    item.getId() == selected.getId()
                )
            );
        }
        return checkItems(result);
    }

    @Nullable
    public static Commission.Tariff findSelected(@NotNull List<Commission.Tariff> items) {
        for (Commission.Tariff item : items) {
            // Boolean.TRUE.equals treats a null flag as not selected.
            if (Boolean.TRUE.equals(item.getSelected())) return item;
        }
        // When nothing is flagged, the first tariff is returned. On an empty list,
        // CollectionsKt.first throws NoSuchElementException instead of returning null.
        return (Commission.Tariff) CollectionsKt.first(items);
    }
}
