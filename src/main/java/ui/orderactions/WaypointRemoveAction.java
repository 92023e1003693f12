/*
 * Dialog callback that sends RemoveWaypoint, with the waypoint captured at construction, to its
 * store.
 */
package ui.orderactions;

import buttonsblock.MainPreferencesEvent;

import kotlin.Unit;

import com.priravik.model.waypoints.Waypoint;

import mvi.FeedbackTypesStore;

final class WaypointRemoveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final FeedbackTypesStore store;
    final Waypoint waypoint;

    WaypointRemoveAction(FeedbackTypesStore store, Waypoint waypoint) {
        super(0);
        this.store = store;
        this.waypoint = waypoint;
    }

    /**
     * Run by the waypoint dialog's confirm button; it sends the same waypoint whose address
     * appeared in the dialog's message.
     */
    public final void execute() {
        this.store.accept(new MainPreferencesEvent.Intent.RemoveWaypoint(this.waypoint));
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }
}
