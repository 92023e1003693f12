package pm;

import kotlin.jvm.internal.Intrinsics;

// kotlin.jvm.internal.Intrinsics
public final class t_2 {
    private t_2() {
    }

    // Intrinsics.areEqual
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Intrinsics.checkNotNullExpressionValue
    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // Intrinsics.checkNotNullParameter
    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
