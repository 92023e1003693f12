package orders;

import analytics.Analytics;

/**
 * Reports the confirmation asked before an order is completed away from its last address: shown,
 * then accepted or declined.
 */
public class OrderLocalStore {
    private final Analytics analytics;

    public OrderLocalStore(Analytics analytics) {
        this.analytics = analytics;
    }

    public void onConfirmShown() {
        analytics.logEvent("wCompleteOrder");
    }

    public void onConfirmAccepted() {
        analytics.logEvent("bCompleteOrderOk");
    }

    public void onConfirmDeclined() {
        analytics.logEvent("bCompleteOrderNo");
    }
}
