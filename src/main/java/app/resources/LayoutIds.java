/*
 * Public static layout resource ids: eleven fixed literals and two read from the generated
 * R.layout class.
 */
package app.resources;

public abstract class LayoutIds {
    public static int layoutIdA = 2131558477;
    public static int layoutIdB = 2131558489;
    public static int layoutIdC = 2131558542;
    public static int layoutIdD = 2131558545;
    public static int layoutIdE = 2131558576;
    public static int layoutIdF = 2131558577;
    public static int layoutIdG = 2131558579;
    public static int layoutIdH = 2131558612;
    public static int layoutIdI = 2131558678;
    public static int layoutIdJ = 2131558702;
    public static int layoutIdK = 2131558830;
    /**
     * Copied from R.layout when LayoutIds is first initialised, so these follow the resource build
     * rather than a written number.
     */
    public static int fragmentSelectLoginVariant = com.priravik.driver.R.layout.fragment_select_login_variant;
    public static int itemSelectLoginVariant = com.priravik.driver.R.layout.item_select_login_variant;
}
