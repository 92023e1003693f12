package app.wallet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The driver's virtual card from the last update (null: the driver has none). */
class SetVirtualCard {
    private val state = MutableStateFlow<VirtualCardInfo?>(null)
    val virtualCard: StateFlow<VirtualCardInfo?> = state.asStateFlow()

    fun set(card: VirtualCardInfo?) {
        state.value = card
    }
}
