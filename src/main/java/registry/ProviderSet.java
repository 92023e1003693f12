package registry;

import app.metrics.AnalyticsClient;

/** The app's analytics under the name that the order panels use, with the in-place steps' events. */
public class ProviderSet extends AnalyticsClient {

    public void trackInPlaceTap() {
        logEvent("bInPlace");
    }

    public void trackInPlaceConfirm() {
        logEvent("cInPlace");
    }

    /** Confirmed before the pick-up point was reached. */
    public void trackInPlaceNotReached() {
        logEvent("cInPlaceNotReached");
    }
}
