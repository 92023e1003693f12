/*
 * Backs a commission calculator screen. It loads commission-reduction items for the car and tariff
 * given as navigation arguments, lets the user check or uncheck them, and requests a recalculated
 * commission. onEvent sends each UI event to a handler. A check toggle cascades through the tapped
 * item's descendants and records, in addedKeys and removedKeys, only the changes from each item's
 * loaded selection. Each toggle rewrites State and fires recalculateTrigger, whose debounced
 * collector sends both key sets to recalculateCommission; errors, links and dialogs go out once
 * each through effects.
 */
package com.quararo.commission.calculator

import common.Link
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.commission.GetParentIsDone
import app.commission.GetReduceMethods
import app.commission.RecalculateCommission
import app.commission.ReduceCommission
import app.tariff.Commission.DriverAuto
import app.tariff.Commission.Tariff
import app.tariff.TariffList
import app.ui.base.BaseViewModel
import commission.CommissionAnalytics
import commission.HeaderItem
import commission.KeyedItem
import commission.ReduceItem
import events.MutableEventSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only analytics is kept as a field; the other use cases are captured by the coroutines started in
 * init.
 */
class CommissionCalculatorViewModel(
    savedStateHandle: SavedStateHandle,
    private val analytics: CommissionAnalytics,
    getReduceMethods: GetReduceMethods,
    recalculateCommission: RecalculateCommission,
    getParentIsDone: GetParentIsDone,
) : BaseViewModel() {

    // args
    private val calculator: CommissionCalculatorFragmentArgs by lazy {
        // Parsed on first use, which happens in init through the analytics call.
        CommissionCalculatorFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    private val initialParams: DriverAuto by lazy {
        // Only the car id and name come from the arguments; every other field gets a fixed empty
        // value.
        DriverAuto(
            calculator.autoId,
            calculator.autoName,
            "",
            false,
            emptyList<Any>(), null
        )
    }
    private val summaryParams: Tariff by lazy {
        Tariff(
            calculator.tariffId,
            calculator.tariffName,
            false
        )
    }

    // state and effects
    private val _state = MutableStateFlow(State())
    /**
     * Exposed as LiveData; every change goes through _state.update, so readers of _state.value see
     * the latest items.
     */
    val state = _state
        .asLiveData()

    private val _effects = MutableEventSource<ViewEffect>()
    val effects: LiveData<ViewEffect> = _effects

    /**
     * The replay slot lets tryEmit store a trigger without suspending, and the collector picks it
     * up.
     */
    private val recalculateTrigger = MutableSharedFlow<Unit>(
        replay = 1
    )


    /**
     * Both sets hold only differences from the loaded selection: newly checked ids go in addedKeys
     * and unchecked ids that were loaded as selected go in removedKeys, so toggling an item twice
     * leaves both sets as they were.
     */
    private val addedKeys = mutableSetOf<String>()
    private val removedKeys = mutableSetOf<String>()

    /**
     * Copy of addedKeys from the last successful recalculation; it sets actionIsEnabled and is
     * what onActionClicked reports.
     */
    private val selectedKeys = mutableSetOf<String>()

    init {
        analytics.trackCalculatorOpen(
            initialParams.id,
            summaryParams.id
        )

        // first sync
        val handler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch(Dispatchers.Main.immediate) {
                // A failed initial load only shows an error; State is not touched, so
                // visibleProgress stays true.
                _effects.emit(
                    ViewEffect.ShowError(
                        throwable = throwable
                    )
                )
            }
        }
        viewModelScope.launch(handler + Dispatchers.Main.immediate) {
            val calculated = getReduceMethods(
                initialParams,
                summaryParams
            )

            val items = calculated.items
            // A child whose non-blank parentId points to a parent that getParentIsDone reports as
            // done is shown checked and flagged parent-selected, even if its own isSelected is
            // false; items with a null or blank parentId keep their own isSelected and get false
            // for the flag.
            val reduceCommissionItems = items.map { item ->
                // if parent is done, all childs is done
                item.parentId
                    ?.takeIf(String::isNotBlank)
                    ?.let { parentId ->
                        val parentIsDone = getParentIsDone(
                            list = items,
                            parentId = parentId
                        )

                        // Positional arguments are the method, the checked flag and the
                        // parent-selected flag, in the same order the copy calls below use.
                        ReduceItem(
                            item,
                            parentIsDone || item.isSelected,
                            parentIsDone
                        )
                    }
                    ?: ReduceItem(
                        item,
                        item.isSelected,
                        false
                    )
            }
            _state.update { prev ->
                prev.copy(
                    visibleProgress = false,
                    visibleCalculatedProgress = false,
                    items = buildList {
                        // The header always comes first, so every reader drops it with
                        // filterIsInstance<ReduceItem>.
                        add(HeaderItem())
                        addAll(reduceCommissionItems)
                    },
                    currentCommission = calculated.current
                )
            }
        }

        // work with dynamic changes
        recalculateTrigger
            .debounce(1000)
            .onEach {
                // Taps close together lead to one request: with toggles at 0 ms and 400 ms,
                // debounce(1000) runs this at about 1400 ms. The sets are copied before the
                // suspending call so that toggles made during it do not change this request.
                val adds = addedKeys.toList()
                val removes = removedKeys.toList()
                val recalculatedCommission = try {
                    recalculateCommission(
                        initialParams,
                        summaryParams,
                        adds,
                        removes
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope stops the collector instead of
                    // being shown as an error.
                    throw e
                } catch (throwable: Throwable) {
                    // On failure the previous recalculatedCommission and selectedKeys stay in
                    // place; only the progress flag is cleared.
                    _effects.emit(
                        ViewEffect.ShowError(
                            throwable = throwable
                        )
                    )
                    _state.update { prev -> prev.copy(visibleCalculatedProgress = false) }
                    return@onEach
                }
                // Replaced only after a successful call, so selectedKeys always matches the adds
                // that produced recalculatedCommission.
                selectedKeys.clear()
                selectedKeys.addAll(adds)
                _state.update { prev ->
                    prev.copy(
                        visibleCalculatedProgress = false,
                        recalculatedCommission = recalculatedCommission,
                        actionIsEnabled = selectedKeys.isNotEmpty()
                    )
                }
            }
            .catch { throwable ->
                _effects.emit(
                    ViewEffect.ShowError(
                        throwable = throwable
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Walks up parentId links until it reaches an ancestor whose loaded isSelected is true, or an
     * item whose parent is not in the list, and returns that item. For C under B under A, with
     * only A loaded as selected, it returns A; if nothing was loaded as selected, it returns the
     * topmost ancestor found, or the item itself when it has no parent in the list.
     */
    private fun findParentItem(
        list: List<ReduceItem>,
        item: ReduceItem
    ): ReduceItem {
        var currentItem = item

        do {
            val parent = list
                .find { parent ->
                    parent.reduceCommission.id == currentItem.reduceCommission.parentId
                }

            if (parent != null) {
                currentItem = parent
            } else break
        } while (!currentItem.reduceCommission.isSelected)

        return currentItem
    }

    /**
     * Each case compares the new checked value with the loaded selection. For example, checking an
     * unselected item adds its id to addedKeys, and unchecking it again removes the id.
     */
    private fun updateSets(checked: Boolean, reduceCommission: ReduceCommission) {
        when {
            checked && !reduceCommission.isSelected -> {
                addedKeys += reduceCommission.id
            }

            !checked && !reduceCommission.isSelected -> {
                addedKeys -= reduceCommission.id
            }

            !checked && reduceCommission.isSelected -> {
                removedKeys += reduceCommission.id
            }

            else -> {
                removedKeys -= reduceCommission.id
            }
        }
    }

    /**
     * Does one pass over the list for searchId. Direct children get the new checked value for both
     * flags, and their ids go into ids so the caller can visit them next. The item itself has its
     * key sets updated and its checked flag set.
     */
    private fun applyCheckedChange(
        ids: MutableSet<String>,
        checked: Boolean,
        list: List<ReduceItem>,
        searchId: String,
        isFirst: Boolean
    ): List<ReduceItem> {
        return list.map { item ->
            when (searchId) {
                // This branch is matched before the id branch, so children are always handled and
                // queued.
                item.reduceCommission.parentId -> {
                    ids += item.reduceCommission.id
                    item.copy(
                        item.reduceCommission, checked,
                        checked
                    )
                }

                item.reduceCommission.id -> {
                    // The tapped item always records its own change.
                    if (isFirst) {
                        // if just set first item, update state
                        updateSets(
                            checked = checked,
                            reduceCommission = item.reduceCommission
                        )
                        item.copy(
                            item.reduceCommission, checked, item.isParentIsSelected
                        )
                    } else {
                        // find parent check condition
                        val parentItem = if (item.reduceCommission.isSelected) item else findParentItem(
                            list = list,
                            item = item
                        )
                        // When the nearest ancestor loaded as selected is checked, that ancestor
                        // covers this descendant, so any delta for it is dropped from both sets
                        // instead of being recorded.
                        if (
                            parentItem.isSelected &&
                            parentItem.reduceCommission.isSelected
                        ) {
                            addedKeys -= item.reduceCommission.id
                            removedKeys -= item.reduceCommission.id
                        } else {
                            updateSets(
                                checked = checked,
                                reduceCommission = item.reduceCommission
                            )
                        }
                        item.copy(
                            item.reduceCommission, checked, item.isParentIsSelected
                        )
                    }
                }

                else -> item
            }
        }
    }

    /**
     * Items without a reduceMethod ignore the click and are not tracked.
     */
    private fun onReduceClicked(item: ReduceItem) {
        val method = item.reduceCommission.reduceMethod
            ?: return
        analytics.trackCommissionItem(
            item.reduceCommission.id,
            item.reduceCommission.isSelected,
            method.title
        )
        if (method.link.isDeeplink) {
            _effects.emit(
                ViewEffect.StartDeeplink(
                    deeplink = method.link
                )
            )
        } else {
            _effects.emit(
                ViewEffect.OpenLink(
                    link = method.link
                )
            )
        }
    }

    private fun openBlockDialog(item: ReduceItem) {
        // Looks up the parent in the current State rather than in the event item; if no parent is
        // found, no dialog is emitted.
        val parent = _state.value.items
            .filterIsInstance<ReduceItem>()
            .find { parentItem ->
                parentItem.reduceCommission.id == item.reduceCommission.parentId
            }?.reduceCommission

        if (parent != null) {
            _effects.emit(
                ViewEffect.ShowBlockDialog(
                    parentReduceCommission = parent
                )
            )
        }
    }

    private fun onActionClicked() {
        analytics.trackAddDopInfo(selectedKeys)
        // toSet passes a copy, so a later recalculation that clears selectedKeys does not change
        // the emitted effect.
        _effects.emit(
            ViewEffect.OpenCommissionInfo(
                calculatedCommission = _state.value.recalculatedCommission,
                addedKeys = selectedKeys.toSet()
            )
        )
    }

    private fun onReduceCheckedChanged(item: ReduceItem) {
        val ids = mutableSetOf<String>()
        // Toggles from the event item's own checked flag, while the list itself comes from the
        // current State.
        val checked = !item.isSelected

        var list: List<ReduceItem> = _state.value.items
            .filterIsInstance<ReduceItem>()
            .toMutableList()
        analytics.trackValueItem(
            item.reduceCommission.id,
            !item.isSelected,
            item.reduceCommission.isSelected
        )

        // recursive add and remove values in list
        list = applyCheckedChange(
            ids = ids,
            checked = checked,
            list = list,
            searchId = item.reduceCommission.id,
            isFirst = true
        )
        // Processes one level at a time. Tapping unselected A with child B and grandchild C first
        // checks A and B and queues B. The pass for B checks C, queues C and settles B's delta.
        // The pass for C finds no children, so ids is empty and the loop ends.
        while (ids.isNotEmpty()) {
            val currentIds = mutableSetOf<String>()
            currentIds.addAll(ids)
            for (id in currentIds) {
                ids.remove(id)
                list = applyCheckedChange(
                    ids = ids,
                    checked = checked,
                    list = list,
                    searchId = id,
                    isFirst = false
                )
            }
        }
        val items = buildList {
            add(HeaderItem())
            addAll(list)
        }.toList()
        // Shows calculation progress and disables the action until the debounced recalculation
        // stores a result.
        _state.update { prev ->
            prev.copy(
                visibleCalculatedProgress = true,
                items = items,
                actionIsEnabled = false
            )
        }

        // Only requests a recalculation; the collector in init reads the key sets once the
        // debounce window has passed.
        recalculateTrigger.tryEmit(Unit)
    }

    // data
    data class State(
        val visibleProgress: Boolean = true,
        val visibleCalculatedProgress: Boolean = true,
        val items: List<KeyedItem> = listOf(),
        val currentCommission: List<ReduceCommission> = listOf(),
        val recalculatedCommission: List<ReduceCommission> = listOf(),
        val actionIsEnabled: Boolean = false
    )

    /**
     * Every UI input enters through onEvent as one of these.
     */
    sealed interface ViewEvent {
        data class ReduceCommissionClicked(val item: ReduceItem) : ViewEvent
        data class ReduceCommissionCheckedChanged(val item: ReduceItem) : ViewEvent
        data class BlockClicked(val item: ReduceItem) : ViewEvent
        data object ActionClicked : ViewEvent
    }

    /**
     * One-off actions for the screen, sent through effects rather than kept in State.
     */
    sealed interface ViewEffect {
        data class OpenLink(val link: Link) : ViewEffect
        data class StartDeeplink(val deeplink: Link) : ViewEffect
        data class ShowError(val throwable: Throwable) : ViewEffect
        data class ShowBlockDialog(val parentReduceCommission: ReduceCommission) : ViewEffect
        data class OpenCommissionInfo(
            val calculatedCommission: List<ReduceCommission>,
            val addedKeys: Set<String>
        ) : ViewEffect
    }

    /**
     * The when is exhaustive over the sealed interface, so a new event type must be handled here.
     */
    fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ActionClicked -> onActionClicked()
            is ViewEvent.ReduceCommissionClicked -> onReduceClicked(
                item = event.item
            )
            is ViewEvent.BlockClicked -> openBlockDialog(
                item = event.item
            )
            is ViewEvent.ReduceCommissionCheckedChanged -> onReduceCheckedChanged(
                item = event.item
            )
        }
    }

    // factory
    interface ViewModelFactory {
        /**
         * Builds the view model with the SavedStateHandle that holds the navigation arguments.
         */
        fun create(
            savedStateHandle: SavedStateHandle
        ): CommissionCalculatorViewModel
    }
}
