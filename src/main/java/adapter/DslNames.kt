package adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/*
 * The list-adapter DSL under the other names that screens call it by: each is a thin subtype of
 * ItemAdapter, AdapterBuilder, ItemConfig or dividerDecoration (ItemAdapterDsl.kt), only renaming.
 */

/** AdapterBuilder whose row kinds are added as delegates. */
class ItemAdapterBuilder<T>(items: List<T>) : AdapterBuilder<T>(items) {
    fun addDelegate(config: ItemConfig<*>) = add(config)
}

/** ItemConfig whose item class is set by setItemClass. */
open class ItemDelegateBuilder<T> : ItemConfig<T>() {
    fun setItemClass(itemClass: Class<*>) = itemType(itemClass)
}

/** ItemConfig with forType for the item class and bind for the binder. */
class ItemBuilder<T> : ItemConfig<T>() {
    fun forType(itemClass: Class<*>) = itemType(itemClass)
    fun bind(block: ItemViewHolder.(T) -> Unit) = content(block)
}

/** ItemDelegateBuilder with setLayout, as Java callers name it. */
class ItemDelegate<T> : ItemDelegateBuilder<T>() {
    fun setLayout(layout: Int) = layout(layout)
}

/** The ItemAdapter that a DelegateAdapterBuilder builds. */
class DelegateAdapter : ItemAdapter()

/** AdapterBuilder that builds a DelegateAdapter. */
class DelegateAdapterBuilder<T>(items: List<T>) : AdapterBuilder<T>(items) {
    override fun build(): DelegateAdapter = fill(DelegateAdapter())
}

/** dividerDecoration for callers that give no item type. */
object DividerDecoration {
    fun create(context: Context, predicate: (Any?, Int) -> Boolean): RecyclerView.ItemDecoration =
        dividerDecoration(context, predicate = predicate)
}

/** dividerDecoration for Java callers: the mask's bits 2 and 4 leave colour and height to their defaults. */
object DividerDecorations {
    @JvmStatic
    fun create(context: Context, color: Int, height: Int, predicate: (Any?, Int) -> Boolean, mask: Int, marker: Any?): RecyclerView.ItemDecoration =
        dividerDecoration(
            context,
            if (mask and 2 != 0) DEFAULT_DIVIDER_COLOR else color,
            if (mask and 4 != 0) 1 else height,
            predicate,
        )
}
