package Ah;

// String resource ids of this module.
public abstract class StringIds {
    /**
     * The value equals the hex number in the name: 0x7f110002 = 2131820546.
     */
    public static int string_7f110002 = 2131820546;
}
