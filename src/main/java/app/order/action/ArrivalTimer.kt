package app.order.action

import kotlinx.coroutines.flow.Flow

/** The current order's arrival-time state as OrderActionsViewModel reads it (ArrivalTimerManager). */
interface ArrivalTimer {
    val timerState: Flow<ItemDetails>
}
