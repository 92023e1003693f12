package vm;

import kotlin.ranges.RangesKt;

// kotlin.ranges.RangesKt
public final class h_2 {
    private h_2() {
    }

    // RangesKt.coerceAtLeast
    public static int b(int value, int minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    // RangesKt.coerceAtLeast
    public static long c(long value, long minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }
}
