package gm;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// kotlin.coroutines.intrinsics.IntrinsicsKt
public final class b_2 {
    private b_2() {
    }

    // IntrinsicsKt.getCOROUTINE_SUSPENDED
    public static Object g() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
