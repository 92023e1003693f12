package adapters;

import kotlin.jvm.functions.Function2;

/** Where a list puts space and dividers: each predicate takes a row's item and position. */
public final class DecorationBuilder {
    int space;
    Function2 hasSpaceBefore;
    int dividerColor;
    Function2 hasDivider;

    public void space(int space, Function2 hasSpaceBefore) {
        this.space = space;
        this.hasSpaceBefore = hasSpaceBefore;
    }

    public void divider(int color, Function2 hasDivider) {
        this.dividerColor = color;
        this.hasDivider = hasDivider;
    }

    /** The default-argument form: the three leading values left to their defaults (mask 7). */
    public static void divider$default(DecorationBuilder builder, int color, int unused1, int unused2, Function2 hasDivider, int mask, Object marker) {
        builder.divider((mask & 1) != 0 ? 0x1F000000 : color, hasDivider);
    }
}
