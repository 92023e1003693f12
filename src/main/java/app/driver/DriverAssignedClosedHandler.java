/*
 * Sends the "sDriverAssignedClosed" analytics event when onTime reports an order id. The callback
 * given to AnalyticsTrack.track fills the event through fillClosedEvent. That method adds the
 * order id and a "screen" value taken from the ViewStateHolder's current state, then clears that
 * state. The stored state is therefore consumed by the event that reads it.
 */
package app.driver;

import kotlin.Unit;
import analytics.AnalyticsEvent;
import analytics.AnalyticsTrack;
import analytics.AnalyticsTracker;
import app.orderstatus.TimeListener;
import kotlin.jvm.functions.Function1;
import order.autocancel.ViewStateHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DriverAssignedClosedHandler implements TimeListener {
    private final AnalyticsTracker analyticsTracker;
    private final ViewStateHolder displayTypeAssignedOrderRepository;

    public DriverAssignedClosedHandler(AnalyticsTracker analyticsTracker, ViewStateHolder displayTypeAssignedOrderRepository) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(displayTypeAssignedOrderRepository, "displayTypeAssignedOrderRepository");
        this.analyticsTracker = analyticsTracker;
        this.displayTypeAssignedOrderRepository = displayTypeAssignedOrderRepository;
    }

    /**
     * Static accessor that lets the static fillClosedEvent reach the holder of a given handler.
     */
    public static final ViewStateHolder getDisplayTypeRepository(DriverAssignedClosedHandler driverAssignedClosedHandler) {
        return driverAssignedClosedHandler.displayTypeAssignedOrderRepository;
    }

    @Override
    public void onTime(final long orderId) {
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        AnalyticsTrack.track(analyticsTracker, "sDriverAssignedClosed", new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // Captures orderId and this handler, so the event is filled for this order and
                // this handler's holder.
                return DriverAssignedClosedHandler.fillClosedEvent(orderId, DriverAssignedClosedHandler.this, (AnalyticsEvent) obj);
            }
        });
    }

    // Records the order and the surface it was shown on, then clears the stored display type.
    private static Unit fillClosedEvent(final long orderId, final DriverAssignedClosedHandler handler, AnalyticsEvent track) {
        ViewStateHolder.State state;
        Intrinsics.checkNotNullParameter(track, "$this$track");
        track.put("id_order", orderId);
        state = getDisplayTypeRepository(handler).getState();
        // Loading maps to "app", Idle to "overlay" and anything else to "push"; a null state fails
        // both instanceof tests, so it also yields "push".
        if (state instanceof ViewStateHolder.State.Loading) {
            track.put("screen", "app");
        } else if (state instanceof ViewStateHolder.State.Idle) {
            track.put("screen", "overlay");
        } else {
            track.put("screen", "push");
        }
        // Reset after reading, so a later event with no new state stored reports "push".
        getDisplayTypeRepository(handler).setState(null);
        return Unit.INSTANCE;
    }
}
