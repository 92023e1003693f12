/*
 * Holds two non-final public static int ids, named for a panel layout and an item layout.
 */
package app.orderstatus;

public abstract class OrderLayoutIds {
    public static int panelLayoutId = 2131558604;
    public static int itemLayoutId = 2131558742;
}
