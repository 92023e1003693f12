/*
 * Turns a stream of DoApply commands into OrdersVisibilityPreferences results by calling
 * ChangeAccountPhone with each command's phone. transformLatest cancels a running call when a
 * newer command arrives, so only the latest command reports Loaded or Failed.
 */
package profile.phone

import javax.inject.Provider
import delegates.getValue
import app.mvi.ComponentHolder
import com.priravik.feature.profile.model.ChangeAccountPhone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class ChangeAccountPhoneProcessor(
    private val changeAccountPhoneProvider: Provider<ChangeAccountPhone>
) : ComponentHolder<TasksFiltersApplier.DoApply, PriceDetailsViewModel.OrdersVisibilityPreferences> {
    /**
     * Read through the imported getValue extension on the injected Provider.
     */
    private val changeAccountPhone by changeAccountPhoneProvider

    override fun processCommands(commands: Flow<TasksFiltersApplier.DoApply>): Flow<PriceDetailsViewModel.OrdersVisibilityPreferences> {

        return commands
            .filterIsInstance<TasksFiltersApplier.DoApply>()
            .transformLatest { command ->
                emitAll(
                    flow {
                        val result = changeAccountPhone(command.phone)
                        emit(PriceDetailsViewModel.OrdersVisibilityPreferences.Loaded(result))
                    }.catch { error ->
                        if (error is Exception) {
                            emit(PriceDetailsViewModel.OrdersVisibilityPreferences.Failed(error))
                        }
                    }
                )
            }
    }
}
