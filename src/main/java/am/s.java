package am;

// kotlin.Result (d = Companion, b = constructor-impl, g = isFailure-impl)
public final class s {
    public static final a_2 d = new a_2();

    private s() {
    }

    public static Object b(Object value) {
        return value;
    }

    public static boolean g(Object value) {
        return value instanceof kotlin.Result.Failure;
    }

    // kotlin.Result.Companion
    public static final class a_2 {
        private a_2() {
        }
    }
}
