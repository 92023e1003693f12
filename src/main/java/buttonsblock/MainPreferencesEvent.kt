/*
 * Events for the action buttons' reducer in ButtonsBlockStoreFactory: intents come from the
 * screen, the rest are the results its effects emit.
 */
package buttonsblock

import com.priravik.model.waypoints.Waypoint
import com.priravik.remote.dto.update_ex.StatusDto
import common.TimeSpan
import orders.CurrentOrder
import statuspanel.StatusItem

/** What the action buttons' store takes: the screen's intents and the results of its effects. */
sealed class MainPreferencesEvent {
    sealed class Intent : MainPreferencesEvent() {
        object ActionsClick : Intent()
        /**
         * The reducer truncates time to whole minutes for the accept step's Time parameter, so 90
         * 000 ms is sent as 1.
         */
        data class MainActionClick(val time: TimeSpan) : Intent()
        object Call : Intent()
        object Decline : Intent()
        object DismissDialog : Intent()
        object EditOrder : Intent()
        object Repeat : Intent()
        data class ShowStatus(val status: StatusItem) : Intent()
        data class RemoveWaypoint(val waypoint: Waypoint) : Intent()
    }

    /**
     * Built by combining the driver's status flow with the current order, so each emission
     * replaces both in the state.
     */
    data class Updated(val status: StatusDto?, val order: CurrentOrder?) : MainPreferencesEvent()
    data class StepDone(val step: StatusItem) : MainPreferencesEvent()
    /**
     * Carries any exception thrown by a step or a waypoint removal; cancellation is rethrown
     * instead.
     */
    data class Failed(val error: Throwable) : MainPreferencesEvent()
    object WaypointRemoved : MainPreferencesEvent()
}
