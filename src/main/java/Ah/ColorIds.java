package Ah;

// Color resource ids of this module.
public abstract class ColorIds {
    /**
     * The value is the hex number in the name: 0x7f060123 = 2131099939.
     */
    public static int color_7f060123 = 2131099939;
}
