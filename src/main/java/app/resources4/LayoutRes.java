/*
 * Holds layout resource ids as public static, non-final int fields, so any class may reassign one
 * and later readers see the change. The seventeen literal fields, layoutA through layoutQ, rise in
 * value order. The last field is read from R.layout when the class initializes.
 */
package app.resources4;

public abstract class LayoutRes {
    public static int layoutA = 2131558465;
    public static int layoutB = 2131558485;
    public static int layoutC = 2131558573;
    public static int layoutD = 2131558574;
    public static int layoutE = 2131558624;
    public static int layoutF = 2131558625;
    public static int layoutG = 2131558626;
    public static int layoutH = 2131558627;
    public static int layoutI = 2131558628;
    public static int layoutJ = 2131558636;
    public static int layoutK = 2131558679;
    public static int layoutL = 2131558762;
    public static int layoutM = 2131558763;
    public static int layoutN = 2131558779;
    public static int layoutO = 2131558826;
    public static int layoutP = 2131558828;
    public static int layoutQ = 2131558829;

    // The shared-intercity order screen.
    public static int fragmentSharedIntercityOrder = com.priravik.driver.R.layout.fragment_shared_intercity_order;
}
