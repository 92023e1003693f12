package adapters;

import common.CellType;

import kotlin.jvm.functions.Function2;

/** One kind of row of an ItemsAdapter: the item class it shows, its layout and its binder. */
public final class CellBuilder {
    Class<?> itemClass;
    CellType layout;
    Function2 content;

    public void itemClass(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    public void layout(CellType layout) {
        this.layout = layout;
    }

    /** The binder: called with the row's holder and its item. */
    public void content(Function2 content) {
        this.content = content;
    }
}
