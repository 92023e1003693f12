/*
 * Three mutable static int fields, each holding one view id value.
 */
package ui.ids;

/** Generated view resource ids. */
public abstract class ViewIds {
    public static int firstViewId = 2131362053;
    public static int secondViewId = 2131362267;
    public static int thirdViewId = 2131362379;
}
