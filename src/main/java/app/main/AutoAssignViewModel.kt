/*
 * Holds the auto-assign filter choice for a screen and reports it through two one-shot event
 * sources. loadSelectedFilter runs in the view model's launch scope and fetches every filter with
 * an empty search. With two or more filters it fires filters so observers can offer a choice.
 * Otherwise it picks the first filter itself, publishes its name and notifies appEvent. create
 * wires the injected provider into activity.viewModels.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.main.AutoAssignFiltersRepository
import app.ui.base.BaseViewModel
import events.AppEvent
import events.MutableEventSource
import javax.inject.Provider

class AutoAssignViewModel(
    private val autoAssignFiltersRepository: AutoAssignFiltersRepository,
    private val appEvent: AppEvent,
) : BaseViewModel() {

    private val _filters = MutableEventSource<Unit>()
    val filters: LiveData<Unit> = _filters

    private val _selectedName = MutableEventSource<String>()
    val selectedName: LiveData<String> = _selectedName

    fun loadSelectedFilter() {
        launch {
            val filters = autoAssignFiltersRepository.searchFilters(search = "")
            // For example, three filters fire only filters, while one filter named A selects index
            // 0, emits A and calls notifyChanged. Zero filters also select index 0 and emit an
            // empty name.
            if (filters.size > 1) {
                _filters.emit(Unit)
            } else {
                autoAssignFiltersRepository.selectFilter(0)
                val name = filters.firstOrNull()?.name.orEmpty()
                _selectedName.emit(name)
                appEvent.notifyChanged()
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(
            activity: ComponentActivity,
            viewModelProvider: Provider<AutoAssignViewModel>,
        ): Lazy<AutoAssignViewModel> {
            // The creator ignores the extras and asks the provider for each new instance.
            val creator: (CreationExtras) -> AutoAssignViewModel = { viewModelProvider.get() }
            // The factory hands out instances from the injected provider
            return activity.viewModels {
                object : ViewModelProvider.Factory {
                    /**
                     * The modelClass argument is ignored, so the unchecked cast holds only when
                     * this factory is asked for AutoAssignViewModel.
                     */
                    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                        @Suppress("UNCHECKED_CAST")
                        return creator(extras) as T
                    }
                }
            }
        }
    }
}
