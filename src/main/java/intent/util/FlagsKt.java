package intent.util;

public abstract class FlagsKt {
    public static final int defaultFlags() {
        return withNewTaskFlag$default(0, 1, null);
    }

    public static final int withNewTaskFlag(int flags) {
        // ORs in the bit; set bits are kept.
        return flags | 0x4000000;
    }

    // Default-argument bridge: bit 0 of mask selects the default flags.
    public static int withNewTaskFlag$default(int flags, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // defaultFlags: 134217728 | 0x4000000 (67108864) = 201326592.
            flags = 134217728;
        }
        return withNewTaskFlag(flags);
    }
}
