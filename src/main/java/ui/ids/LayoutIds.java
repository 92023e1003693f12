package ui.ids;

/** Generated layout resource ids. */
public abstract class LayoutIds {
    /**
     * Plain mutable static, so any code can reassign this id at runtime.
     */
    public static int listItemLayoutId = 2131558459;
}
