/*
 * Holds integer layout ids as public static fields that are not final, so any code can reassign
 * them and they cannot serve as switch case labels.
 */
package app.feedback.ui;

public abstract class LayoutIds {
    /**
     * Each name is its value in hex, for example 0x7F0D0030 is 2131558448; keep the two in step
     * when adding ids.
     */
    public static int LAYOUT_7F0D0030 = 2131558448;
    public static int LAYOUT_7F0D0045 = 2131558469;
    public static int LAYOUT_7F0D00AB = 2131558571;
    public static int LAYOUT_7F0D00B4 = 2131558580;
    public static int LAYOUT_7F0D00B5 = 2131558581;
    public static int LAYOUT_7F0D00B6 = 2131558582;
    public static int LAYOUT_7F0D00B7 = 2131558583;
    public static int LAYOUT_7F0D00B8 = 2131558584;
    public static int LAYOUT_7F0D00B9 = 2131558585;
    public static int LAYOUT_7F0D00C9 = 2131558601;
    public static int LAYOUT_7F0D011B = 2131558683;
    public static int LAYOUT_7F0D011C = 2131558684;
    public static int LAYOUT_7F0D011D = 2131558685;
    public static int LAYOUT_7F0D011E = 2131558686;
    public static int LAYOUT_7F0D011F = 2131558687;
    public static int LAYOUT_7F0D0120 = 2131558688;
    public static int LAYOUT_7F0D0121 = 2131558689;

    public LayoutIds() {
    }
}
