/*
 * One-off commands that the action buttons' reducer sends through context.commands; the reducer in
 * ButtonsBlockStoreFactory issues ShowStatus, ShowInPlace, OpenRating, ShowRetryDialog and
 * ShowError.
 */
package buttonsblock

import com.priravik.model.waypoints.Waypoint
import orders.CurrentOrder
import statuspanel.StatusItem

/** The action buttons' one-off news, each shown once by ButtonsBlock. */
sealed class ItemDetails {
    data class ShowError(val error: Throwable) : ItemDetails()
    object ShowNoNetwork : ItemDetails()
    data class OpenTimer(val value: Long) : ItemDetails()
    data class ShowCountdown(val value: Long) : ItemDetails()
    object OpenRating : ItemDetails()
    data class ShowStatus(val value: CurrentOrder) : ItemDetails()
    /**
     * The reducer sends it with true when the next step is completing the order, instead of
     * sending that step to the server.
     */
    data class ShowInPlace(val value: Boolean) : ItemDetails()
    object ShowAutoCancel : ItemDetails()
    data class ShowStatusDialog(val status: StatusItem) : ItemDetails()
    /**
     * Sent when a step fails with a NetworkException; any other error goes as ShowError.
     */
    object ShowRetryDialog : ItemDetails()
    object ShowErrorDialog : ItemDetails()
    object ShowEditDialog : ItemDetails()
    data class ShowWaypointDialog(val waypoint: Waypoint) : ItemDetails()
    object ShowInfoDialog : ItemDetails()
}
