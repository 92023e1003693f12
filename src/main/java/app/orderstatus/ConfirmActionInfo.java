/*
 * Wraps a single enabled flag. The instance methods equals, hashCode and toString delegate to
 * static helpers that take the bare boolean. Instances come only from of, because the constructor
 * is private.
 */
package app.orderstatus;

public final class ConfirmActionInfo {
    private final boolean enabled;

    private ConfirmActionInfo(boolean enabled) {
        this.enabled = enabled;
    }

    public static final ConfirmActionInfo of(boolean enabled) {
        return new ConfirmActionInfo(enabled);
    }

    public static boolean identity(boolean enabled) {
        return enabled;
    }

    /**
     * Equal only to another ConfirmActionInfo holding the same flag; any other type, and null,
     * gives false.
     */
    public static boolean equalsEnabled(boolean enabled, Object other) {
        if (!(other instanceof ConfirmActionInfo)) {
            return false;
        }
        ConfirmActionInfo obj = (ConfirmActionInfo) other;
        if (enabled != obj.getEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Compares two bare flags directly, without building wrappers.
     */
    public static final boolean sameEnabled(boolean enabled, boolean enabled2) {
        return enabled == enabled2;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int hashEnabled(boolean enabled) {
        return Boolean.hashCode(enabled);
    }

    public static String describe(boolean enabled) {
        return "ConfirmActionInfo(enabled=" + enabled + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsEnabled(enabled, other);
    }

    public final boolean getEnabled() {
        return enabled;
    }

    @Override
    public int hashCode() {
        return hashEnabled(enabled);
    }

    @Override
    public String toString() {
        return describe(enabled);
    }
}
