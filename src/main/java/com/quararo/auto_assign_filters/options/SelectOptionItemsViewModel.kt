package com.quararo.auto_assign_filters.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.BaseViewModel
import com.priravik.driver.domain.model.FilterOption
import events.MutableEventSource
import model.OptionItem

/**
 * Picks items of a filter option. A tap toggles an item; with a maximum of one, it replaces the
 * pick, and with a higher maximum reached, a new item is not added. Confirm is enabled while the
 * number picked is within the option's bounds. Confirm hands on the picked ids, cancel the ids
 * picked before the screen opened.
 */
class SelectOptionItemsViewModel(private val option: FilterOption) : BaseViewModel() {

    fun interface Factory {
        fun create(option: FilterOption): SelectOptionItemsViewModel
    }

    private val picked = MutableLiveData(option.selectedIds.filter { id -> option.items.any { it.id == id } })

    val items: LiveData<List<OptionItem>> = picked.map { ids ->
        option.items.map { OptionItem(it.id, it.title, it.id in ids) }
    }

    val isConfirmEnabled: LiveData<Boolean> = picked.map { ids ->
        val min = option.minValue?.toInt() ?: 0
        val max = option.maxValue?.toInt() ?: Int.MAX_VALUE
        ids.size in min..max
    }

    val toolbarTitle: LiveData<String> = MutableLiveData(option.title)

    /** The items come with the option, so nothing is loading. */
    val isLoading: LiveData<Boolean> = MutableLiveData(false)

    val selectedIds = MutableEventSource<ArrayList<String>>()

    fun onItemClick(id: String) {
        val ids = picked.value.orEmpty()
        val max = option.maxValue?.toInt()
        picked.value = when {
            id in ids -> ids - id
            max == 1 -> listOf(id)
            max != null && ids.size >= max -> ids
            else -> ids + id
        }
    }

    fun onConfirm() {
        selectedIds.emit(ArrayList(picked.value.orEmpty()))
    }

    fun onCancel() {
        selectedIds.emit(ArrayList(option.selectedIds))
    }
}
