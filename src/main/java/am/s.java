/*
 * b returns its argument unchanged, and g reports whether a value is a failure.
 */
package am;

// kotlin.Result (b = constructor-impl, g = isFailure-impl)
public final class s {
    private s() {
    }

    public static Object b(Object value) {
        return value;
    }

    public static boolean g(Object value) {
        return value instanceof kotlin.Result.Failure;
    }
}
