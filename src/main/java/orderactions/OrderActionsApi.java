package orderactions;

import analytics.Analytics;
import analytics.Params;
import app.analytics.ButtonEvents;

/**
 * The order actions' side of the order screen: reports where the actions of an order were opened
 * from and what the driver did with the order's buttons.
 */
public class OrderActionsApi {
    private final Analytics analytics;

    public OrderActionsApi(Analytics analytics) {
        this.analytics = analytics;
    }

    /** The actions of the order were opened from source. */
    public void open(long orderId, Source source) {
        analytics.logEvent("bOrderActions", Params.of("id_order", orderId).put("source", source.getName()));
    }

    public void logOpenChat(ButtonEvents.Order.Action action) {
        log("bOrderChat", action);
    }

    public void logOpenOrder(ButtonEvents.Order.Action action) {
        log("bOrderCallToClient", action);
    }

    public void logReject(ButtonEvents.Order.Action action) {
        log("bOrderReject", action);
    }

    public void logShow(ButtonEvents.Order.Action action) {
        log("bOrderShow", action);
    }

    private void log(String event, ButtonEvents.Order.Action action) {
        analytics.logEvent(event, "action", action.name());
    }

    /** Where the order's actions were opened from. */
    public abstract static class Source {
        protected abstract String getName();

        /** The order screen's bottom panel. */
        public static final class Panel extends Source {
            public static final Panel INSTANCE = new Panel();

            private Panel() {
            }

            @Override
            protected String getName() {
                return "panel";
            }
        }
    }
}
