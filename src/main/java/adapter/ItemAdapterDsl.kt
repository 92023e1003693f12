package adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/*
 * The list-adapter DSL: an AdapterBuilder of ItemConfig row kinds (and an optional diff) builds an
 * ItemAdapter; dividerDecoration draws dividers between its rows. The other names that screens
 * use for these (ItemAdapterBuilder/ItemDelegateBuilder/DiffConfigBuilder, ItemBuilder,
 * DelegateAdapter*, app.ui.adapter.*, adapters.*) are thin subtypes of these classes.
 */

/** A row kind: the class of the items it shows, its layout and its binder (run on the row's holder). */
open class ItemConfig<T> {
    private var type: Class<*>? = null
    @LayoutRes
    private var layoutId = 0
    private var binder: (ItemViewHolder.(T) -> Unit)? = null

    fun itemType(itemClass: Class<*>) {
        type = itemClass
    }

    fun layout(@LayoutRes layout: Int) {
        layoutId = layout
    }

    fun content(block: ItemViewHolder.(T) -> Unit) {
        binder = block
    }

    /** The holder of one row of this kind; a subtype may make its own holder type. */
    protected open fun createHolder(view: View, binder: (ItemViewHolder.(Any?) -> Unit)?): ItemViewHolder =
        ItemViewHolder(view, binder)

    @Suppress("UNCHECKED_CAST")
    internal fun toItemType(): ItemType =
        ItemType(layoutId, { view -> createHolder(view, binder as (ItemViewHolder.(Any?) -> Unit)?) }, type)
}

/** The holder of a row that an ItemConfig shows: its binder runs on it with the row's item. */
open class ItemViewHolder(itemView: View, private val binder: (ItemViewHolder.(Any?) -> Unit)?) :
    ItemAdapter.ViewHolder(itemView) {
    override fun bind(item: Any?) {
        binder?.invoke(this, item)
    }
}

/** Builds an ItemAdapter that shows the given items with the added row kinds. */
open class AdapterBuilder<T>(private val items: List<T>) {
    private val configs = mutableListOf<ItemConfig<*>>()
    private var diff: ItemAdapter.DiffCallback<T>? = null

    fun add(config: ItemConfig<*>) {
        configs.add(config)
    }

    fun setDiffConfig(callback: ItemAdapter.DiffCallback<T>) {
        diff = callback
    }

    open fun build(): ItemAdapter = fill(ItemAdapter())

    protected fun <A : ItemAdapter> fill(adapter: A): A {
        configs.forEach { adapter.addItemType(it.toItemType()) }
        diff?.let { adapter.setDiffCallback(it) }
        adapter.submitList(items)
        return adapter
    }
}

/** Builds the diff of an adapter from two comparisons: the same item, and the same look. */
open class DiffConfigBuilder<T> {
    private var sameItem: (T, T) -> Boolean = { a, b -> a == b }
    private var sameContent: (T, T) -> Boolean = { a, b -> a == b }

    fun areItemsTheSame(block: (T, T) -> Boolean) {
        sameItem = block
    }

    fun areContentsTheSame(block: (T, T) -> Boolean) {
        sameContent = block
    }

    fun build(): ItemAdapter.DiffCallback<T> = object : ItemAdapter.DiffCallback<T> {
        override fun areItemsTheSame(oldItem: T, newItem: T) = sameItem(oldItem, newItem)
        override fun areContentsTheSame(oldItem: T, newItem: T) = sameContent(oldItem, newItem)
    }
}

/** The divider's colour when none is given: black at 12% alpha. */
const val DEFAULT_DIVIDER_COLOR = 0x1F000000

/**
 * A line of the given colour and height (px) above each row of an ItemAdapter list for which
 * the predicate, given the row's item and position, holds.
 */
@Suppress("UNCHECKED_CAST")
fun <T> dividerDecoration(
    context: Context,
    color: Int = DEFAULT_DIVIDER_COLOR,
    height: Int = 1,
    predicate: (T, Int) -> Boolean,
): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? ItemAdapter ?: return false
        if (position == RecyclerView.NO_POSITION) return false
        return predicate(adapter.getItem(position) as T, position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, view)) outRect.top = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(parent, child)) {
                canvas.drawRect(child.left.toFloat(), (child.top - height).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            }
        }
    }
}
