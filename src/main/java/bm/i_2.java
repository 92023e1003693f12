package bm;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

// kotlin.collections.ArraysKt
public final class i_2 {
    private i_2() {
    }

    // ArraysKt.joinToString, with Kotlin's default for each argument whose bit is set in mask
    public static String f0(byte[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return ArraysKt.joinToString(array,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
