package orders;

import analytics.Analytics;

/** Reports the driver's steps on an order. */
public class OrderTracker {
    private final Analytics analytics;

    public OrderTracker(Analytics analytics) {
        this.analytics = analytics;
    }

    /** The driver asked to complete the order. */
    public void trackComplete(String orderId) {
        analytics.logEvent("bComplete", "id_order", orderId);
    }

    public void track(String orderId) {
        trackComplete(orderId);
    }
}
