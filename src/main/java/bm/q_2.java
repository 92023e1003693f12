/*
 * Static Java entry points to Kotlin's CollectionsKt functions: each method hands its arguments
 * straight to one standard-library function and returns that result unchanged, so behavior and
 * exceptions are the library's.
 */
package bm;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

// kotlin.collections.CollectionsKt
public final class q_2 {
    private q_2() {
    }

    // CollectionsKt.first
    public static <T> T e0(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException when the iterable is empty.
        return CollectionsKt.first(iterable);
    }

    // CollectionsKt.take
    public static <T> List<T> F0(Iterable<? extends T> iterable, int n) {
        // n must be zero or more, else take throws IllegalArgumentException; an n above the size
        // gives every element.
        return CollectionsKt.take(iterable, n);
    }

    // CollectionsKt.emptyList
    public static <T> List<T> k() {
        return CollectionsKt.emptyList();
    }

    // CollectionsKt.listOf
    @SafeVarargs
    public static <T> List<T> n(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // CollectionsKt.toList
    public static <T> List<T> N0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    // CollectionsKt.toMutableList
    public static <T> List<T> Q0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    // CollectionsKt.toMutableSet
    public static <T> Set<T> R0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    // CollectionsKt.toSet
    public static <T> Set<T> S0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    // CollectionsKt.collectionSizeOrDefault
    public static <T> int u(Iterable<? extends T> iterable, int defaultSize) {
        // Gives the size when the iterable is a Collection, else defaultSize, for sizing a new
        // list before iterating.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // CollectionsKt.plus
    public static <T> List<T> w0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        // Builds a new list of collection's elements followed by elements; neither input is
        // changed.
        return CollectionsKt.plus(collection, elements);
    }
}
