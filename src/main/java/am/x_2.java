package am;

// kotlin.TuplesKt
public final class x_2 {
    private x_2() {
    }

    // TuplesKt.to
    public static <A, B> r_2<A, B> a(A first, B second) {
        return new r_2<>(first, second);
    }
}
