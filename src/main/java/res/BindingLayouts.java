package res;

import com.priravik.driver.R;

/** Layouts that the ui.binding classes inflate. */
public abstract class BindingLayouts {
    public static int recycler = R.layout.recycler;
    public static int recyclerItem = R.layout.recycler_item;
}
