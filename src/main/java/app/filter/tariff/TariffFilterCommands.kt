/*
 * Reduces a stream of arbitrary commands to tariff selections and maps each one to a
 * FilteredTariffs result built from its category, service and region ids. Because transformLatest
 * is used, a newer selection cancels the work still running for an older one, so only the latest
 * selection's result reaches collectors.
 */
package app.filter.tariff

import com.priravik.feature.filter_tariff.model.ChangeFilterTariffSelection
import delegates.getValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class TariffFilterCommands(
    private val changeFilterTariffSelectionProvider: dagger.Lazy<ChangeFilterTariffSelection>,
) : ComponentHolder {

    /**
     * Resolved from the Lazy provider on first access, which happens only when a tariff flow is
     * actually collected.
     */
    private val changeFilterTariffSelection: ChangeFilterTariffSelection by changeFilterTariffSelectionProvider

    private fun createTariffFlow(tariffSelection: ServiceInfo.TariffSelection): Flow<FilteredTariffs> {
        return flow {
            emit(
                FilteredTariffs(
                    changeFilterTariffSelection.filterTariffs(
                        tariffSelection.categoryId,
                        tariffSelection.serviceId,
                        tariffSelection.regionId,
                    )
                )
            )
        }
    }

    override fun filterCommands(commands: Flow<Any>): Flow<Any> {
        val filteredFlow = flow {
            commands.collect { command ->
                if (command is ServiceInfo.TariffSelection)
                    emit(command)
            }
        }

        return filteredFlow.transformLatest {
            // The cast holds because the filtered flow above emits nothing but TariffSelection
            // values.
            emitAll(createTariffFlow(it as ServiceInfo.TariffSelection))
        }
    }
}
