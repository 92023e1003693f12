package bm;

import java.util.Set;

import kotlin.collections.SetsKt;

// kotlin.collections.SetsKt
public final class S_2 {
    private S_2() {
    }

    // SetsKt.emptySet
    public static <T> Set<T> d() {
        return SetsKt.emptySet();
    }

    // SetsKt.plus
    public static <T> Set<T> j(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
