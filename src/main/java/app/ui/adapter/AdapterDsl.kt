package app.ui.adapter

import adapter.ItemConfig
import adapter.dividerDecoration
import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/* The list-adapter DSL (package adapter) under the names that app.ui screens call it by. */

typealias AdapterBuilder<T> = adapter.AdapterBuilder<T>

/** ItemConfig whose item class is set by itemClass. */
class ItemFactory<T> : ItemConfig<T>() {
    fun itemClass(itemClass: Class<*>) = itemType(itemClass)
}

fun <T> dividerItemDecoration(context: Context, predicate: (T, Int) -> Boolean): RecyclerView.ItemDecoration =
    dividerDecoration(context, predicate = predicate)
