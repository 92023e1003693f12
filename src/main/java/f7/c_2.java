/*
 * Two static wrappers over FirebaseTrace: b pushes a trace section by name, and a pops one.
 */
package f7;

import com.google.firebase.tracing.FirebaseTrace;

/** Stands for com.google.firebase.tracing.FirebaseTrace. */
public final class c_2 {
    private c_2() {
    }

    public static void b(String name) {
        FirebaseTrace.pushTrace(name);
    }

    public static void a() {
        FirebaseTrace.popTrace();
    }
}
