package adapters;

import adapter.ItemConfig;
import adapter.ItemViewHolder;

import android.view.View;

import common.CellType;

import kotlin.jvm.functions.Function2;

/**
 * adapter.ItemConfig under the names the settings screens call: the layout comes as a CellType,
 * and the binder gets the row's ItemHolder and its item.
 */
public final class CellBuilder extends ItemConfig<Object> {

    public void itemClass(Class<?> itemClass) {
        itemType(itemClass);
    }

    public void layout(CellType layout) {
        layout(layout.getLayoutRes());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected ItemViewHolder createHolder(View view, Function2 binder) {
        return new ItemHolder(view, binder);
    }
}
