package mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tea.Store

/**
 * A screen's store: each event goes through the reducer, which sets the state, names effects (run by
 * every handler, whose events come back here) and commands (kept until the screen takes them). It
 * lives on the main thread and ends with dispose().
 */
class FeedbackTypesStore(
    initialState: Any,
    initialEffects: List<Any>,
    private val handlers: List<EffectHandler>,
    private val reducer: Reducer,
) : Store {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val state = MutableStateFlow(initialState)
    private val commands = Channel<Any>(Channel.UNLIMITED)

    override val states: StateFlow<Any> = state
    override val news: Flow<Any> = commands.receiveAsFlow()

    init {
        run(initialEffects)
    }

    override fun dispatch(event: Any) {
        val context = Reducer.Context(state.value)
        reducer.handle(context, event)
        state.value = context.state
        context.commands.forEach { commands.trySend(it) }
        run(context.effects)
    }

    /** dispatch and states under the names the order screen's blocks call. */
    fun accept(event: Any) = dispatch(event)

    fun getState(): StateFlow<Any> = states

    override fun dispose() {
        scope.cancel()
        commands.close()
    }

    private fun run(effects: List<Any>) {
        for (effect in effects) {
            for (handler in handlers) {
                scope.launch { handler.handle(effect).collect { dispatch(it) } }
            }
        }
    }
}
