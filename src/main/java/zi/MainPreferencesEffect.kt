/*
 * The store's state is ItemDetails and its inputs are ArrivalNotificationIntent values. The
 * handler maps the Observe effect, which is listed beside the initial state, to a flow of Updated
 * events from the view model. It maps Notify to a flow that calls notifyArrival and emits nothing.
 * Because of that, the button's enabled flag changes only when the model's ready value does.
 */
package zi

import android.content.Context
import androidx.lifecycle.asFlow
import com.priravik.R
import com.priravik.driver.feature.main.ArrivalNotificationViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import mvi.EffectHandler
import mvi.FeedbackTypesStore
import mvi.Reducer

/**
 * Makes the store of the status panel's arrival-notification button over the arrival view model
 * (ArrivalNotificationViewModel): the model's notifying and ready become the state, a tap sends the
 * message through it.
 */
class MainPreferencesEffect(
    private val context: Context,
    private val viewModelFactory: ArrivalNotificationViewModel.ArrivalNotificationViewModelFactory,
) {
    /**
     * Effect markers that the handler matches by identity: Observe follows the model, and Notify
     * sends the message.
     */
    private object Observe
    private object Notify

    fun create(): FeedbackTypesStore {
        val viewModel = viewModelFactory.create(context.getString(R.string.arrival_notification_text))
        val handler = EffectHandler { effect ->
            when (effect) {
                // combine emits its first Updated only after both LiveData flows have produced a
                // value, and again whenever either one changes.
                Observe -> viewModel.notifying.asFlow().combine(viewModel.ready.asFlow()) { notifying, ready ->
                    ArrivalNotificationIntent.Updated(notifying, ready)
                }
                Notify -> flow<Any> { viewModel.notifyArrival() }
                else -> emptyFlow()
            }
        }
        // The view model is created once per create call, so every store gets its own model.
        return FeedbackTypesStore(ItemDetails(), listOf(Observe), listOf(handler), ArrivalReducer)
    }

    private object ArrivalReducer : Reducer() {
        override fun handle(context: Reducer.Context, event: Any) {
            when (event) {
                // A tap does not change the state itself; it only asks for the Notify effect.
                ArrivalNotificationIntent.UserAction.Click -> context.effects(arrayOf(Notify))
                is ArrivalNotificationIntent.Updated -> context.state =
                    (context.state as ItemDetails).copy(notifying = event.notifying, isArrivalNotificationEnabled = event.ready)
            }
        }
    }
}
