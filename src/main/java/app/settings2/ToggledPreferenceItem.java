/*
 * Immutable toggle state for one MainPreferenceKey: whether it is checked and whether it is
 * enabled, with value-based equals, hashCode and toString.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToggledPreferenceItem implements EventProcessor {
    private final MainPreferenceKey code;
    private final boolean checked;
    private final boolean enabled;

    public ToggledPreferenceItem(MainPreferenceKey code, boolean checked, boolean enabled) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.checked = checked;
        this.enabled = enabled;
    }

    /**
     * When bit 4 of defaultsMask is set, the passed enabled is replaced by true. Other bits are
     * ignored and marker is unused. For example, mask 4 with enabled false gives true, and mask 0
     * keeps false.
     */
    public ToggledPreferenceItem(MainPreferenceKey code, boolean checked, boolean enabled, int defaultsMask, DefaultConstructorMarker marker) {
        this(code, checked, (defaultsMask & 4) != 0 ? true : enabled);
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final MainPreferenceKey getCode() {
        return this.code;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToggledPreferenceItem)) {
            return false;
        }
        ToggledPreferenceItem other = (ToggledPreferenceItem) o;
        // Unlike a plain reference check, code is compared with areEqual, which calls equals.
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (this.checked != other.checked) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, code hash 0 with
        // checked true and enabled false yields (0*31+1231)*31+1237 = 39398.
        return (((this.code.hashCode() * 31) + Boolean.hashCode(this.checked)) * 31) + Boolean.hashCode(this.enabled);
    }

    public String toString() {
        MainPreferenceKey code = this.code;
        boolean checked = this.checked;
        boolean enabled = this.enabled;
        return "ToggledPreferenceItem(code=" + code + ", checked=" + checked + ", enabled=" + enabled + ")";
    }
}
