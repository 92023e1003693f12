package adapters;

import adapter.ItemViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function2;

/** The holder of one row of an ItemsAdapter: adapter.ItemViewHolder under the name the settings screens cast to. */
public final class ItemHolder extends ItemViewHolder {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ItemHolder(View itemView, Function2 binder) {
        super(itemView, binder);
    }
}
