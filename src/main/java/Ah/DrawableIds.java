package Ah;

// Drawable resource ids of this module.
public abstract class DrawableIds {
    /**
     * Each value is the hex number in its name, e.g. 0x7f0801f7 = 2131231223.
     */
    public static int drawable_7f0801f7 = 2131231223;
    public static int drawable_7f0801f8 = 2131231224;
    public static int drawable_7f080206 = 2131231238;
}
