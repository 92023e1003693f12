/*
 * Creates an ExceptionLoggingScope for any receiver, named after the receiver's class unless a
 * name is given.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScopeFactory {
    public static final ExceptionLoggingScope createScope(Object receiver, String name) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (name == null) {
            name = receiver.getClass().getName();
        }
        Intrinsics.checkNotNull(name);
        return new ExceptionLoggingScope(name);
    }

    // Default-argument bridge: bit 0 of the mask means the name was omitted.
    public static ExceptionLoggingScope createScope$default(Object receiver, String name, int mask, Object marker) {
        // With mask 1 any passed name is dropped, so a receiver of class app.Foo gets a scope
        // named app.Foo.
        if ((mask & 1) != 0) {
            name = null;
        }
        return createScope(receiver, name);
    }
}
