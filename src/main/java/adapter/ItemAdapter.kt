package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A row kind of ItemAdapter: the row's layout and the holder made over the inflated row. */
class ItemType(@LayoutRes val layoutId: Int, val createHolder: (View) -> ItemAdapter.ViewHolder)

/**
 * A list adapter of one row kind. Each row's view carries its item as tag; a tap on an enabled row
 * goes to the item click with that view, a tap on a disabled (locked) row to the locked click. A
 * new list is compared with the shown one by the diff callback, so that only changed rows are
 * bound again.
 */
class ItemAdapter : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    /** A row's holder: shows the item that the adapter binds it to. */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Any?)
    }

    interface DiffCallback<T> {
        fun areItemsTheSame(oldItem: T, newItem: T): Boolean
        fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    }

    private var itemType: ItemType? = null
    private var items: List<Any?> = emptyList()
    private var onItemClick: (View) -> Unit = {}
    private var onLockedItemClick: () -> Unit = {}
    private var diffCallback: DiffCallback<Any?>? = null

    fun addItemType(type: ItemType) {
        itemType = type
    }

    fun setOnItemClick(listener: (View) -> Unit) {
        onItemClick = listener
    }

    fun setOnLockedItemClick(listener: () -> Unit) {
        onLockedItemClick = listener
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setDiffCallback(callback: DiffCallback<T>) {
        diffCallback = callback as DiffCallback<Any?>
    }

    /** The item at the position; null when the list has none there. */
    fun getItem(position: Int): Any? = items.getOrNull(position)

    fun submitList(newItems: List<Any?>) {
        val oldItems = items
        items = newItems
        val callback = diffCallback
        if (callback == null) {
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                callback.areItemsTheSame(oldItems[oldPosition], newItems[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                callback.areContentsTheSame(oldItems[oldPosition], newItems[newPosition])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val type = checkNotNull(itemType) { "No item type added" }
        val view = LayoutInflater.from(parent.context).inflate(type.layoutId, parent, false)
        view.setOnClickListener { if (it.isEnabled) onItemClick(it) else onLockedItemClick() }
        return type.createHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.tag = item
        holder.bind(item)
    }
}
