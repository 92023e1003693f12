package adapter

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A row kind of ItemAdapter: the row's layout and the holder made over the inflated row. With an
 * item class, the kind shows only the items of that class.
 */
class ItemType(
    @LayoutRes val layoutId: Int,
    val createHolder: (View) -> ItemAdapter.ViewHolder,
    val itemClass: Class<*>? = null,
)

/**
 * A list adapter of one or more row kinds: each item is shown by the first kind that takes its
 * class. Each row's view carries its item as tag; a tap on an enabled row goes to the item click
 * with that view, a tap on a disabled (locked) row to the locked click. A new list is compared
 * with the shown one by the diff callback (on the calling thread; the change is applied on the
 * main thread), so that only changed rows are bound again; with no diff callback every row is
 * bound again.
 */
open class ItemAdapter private constructor(private val diff: ItemDiff) : ListAdapter<Any?, ItemAdapter.ViewHolder>(
    AsyncDifferConfig.Builder<Any?>(diff).setBackgroundThreadExecutor { it.run() }.build()
) {

    constructor() : this(ItemDiff())

    /** A row's holder: shows the item that the adapter binds it to. */
    abstract class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Any?)
    }

    interface DiffCallback<T> {
        fun areItemsTheSame(oldItem: T, newItem: T): Boolean
        fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    }

    /** The adapter's diff: the set callback, else the same item by equals and contents never the same. */
    private class ItemDiff : DiffUtil.ItemCallback<Any?>() {
        var callback: DiffCallback<Any?>? = null

        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            callback?.areItemsTheSame(oldItem, newItem) ?: (oldItem == newItem)

        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            callback?.areContentsTheSame(oldItem, newItem) ?: false
    }

    private val itemTypes = mutableListOf<ItemType>()
    private var onItemClick: (View) -> Unit = {}
    private var onLockedItemClick: () -> Unit = {}
    private val lockedTapListeners = mutableMapOf<RecyclerView, RecyclerView.OnItemTouchListener>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val child = recyclerView.findChildViewUnder(e.x, e.y)
                if (child != null && !child.isEnabled) onLockedItemClick()
                return false
            }
        })
        val listener = object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return false
            }
        }
        lockedTapListeners.put(recyclerView, listener)?.let { recyclerView.removeOnItemTouchListener(it) }
        recyclerView.addOnItemTouchListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        lockedTapListeners.remove(recyclerView)?.let { recyclerView.removeOnItemTouchListener(it) }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun addItemType(type: ItemType) {
        itemTypes.add(type)
    }

    fun setOnItemClick(listener: (View) -> Unit) {
        onItemClick = listener
    }

    fun setOnLockedItemClick(listener: () -> Unit) {
        onLockedItemClick = listener
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setDiffCallback(callback: DiffCallback<T>) {
        diff.callback = callback as DiffCallback<Any?>
    }

    /** The item at the position; null when the list has none there. */
    public override fun getItem(position: Int): Any? = currentList.getOrNull(position)

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val index = itemTypes.indexOfFirst { it.itemClass == null || it.itemClass.isInstance(item) }
        check(index >= 0) { "No item type shows $item" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val type = checkNotNull(itemTypes.getOrNull(viewType)) { "No item type added" }
        val view = LayoutInflater.from(parent.context).inflate(type.layoutId, parent, false)
        view.setOnClickListener { if (it.isEnabled) onItemClick(it) else onLockedItemClick() }
        return type.createHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.tag = item
        holder.bind(item)
    }
}
