/*
 * Wraps one nullable message string as an immutable value whose equality, hash and text form
 * depend only on that string. The instance methods delegate to static Impl helpers that take the
 * raw string, so the same logic also works on a bare message without an instance. The constructor
 * is private, so of() is the only public way to build one.
 */
package app.remote.repository;

import kotlin.jvm.internal.Intrinsics;

public final class CancelRequestResult {

    private final String message;

    public static final CancelRequestResult of(String message) {
        return new CancelRequestResult(message);
    }

    // Static helpers operating on the wrapped message value.
    public static String constructorImpl(String message) {
        return message;
    }

    public static boolean equalsImpl(String message, Object obj) {
        if (!(obj instanceof CancelRequestResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, ((CancelRequestResult) obj).getMessage())) {
            return false;
        }
        return true;
    }

    public static int hashCodeImpl(String message) {
        // A null message hashes to 0, so two results that both carry null are equal and hash
        // alike.
        if (message == null) {
            return 0;
        }
        return message.hashCode();
    }

    public static String toStringImpl(String message) {
        return "CancelRequestResult(message=" + message + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.message, obj);
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.message);
    }

    @Override
    public String toString() {
        return toStringImpl(this.message);
    }

    private CancelRequestResult(String getMessage) {
        this.message = getMessage;
    }
}
