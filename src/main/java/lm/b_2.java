package lm;

import java.io.Closeable;

import kotlin.io.CloseableKt;

// kotlin.io.CloseableKt
public final class b_2 {
    private b_2() {
    }

    // CloseableKt.closeFinally
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
