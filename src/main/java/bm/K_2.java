package bm;

import java.util.Map;

import kotlin.collections.MapsKt;

// kotlin.collections.MapsKt
public final class K_2 {
    private K_2() {
    }

    // MapsKt.mapCapacity
    public static int e(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // MapsKt.emptyMap
    public static <K, V> Map<K, V> h() {
        return MapsKt.emptyMap();
    }
}
