package app.analytics;

/** What the driver did with an order button, as the button events report it. */
public final class ButtonEvents {
    private ButtonEvents() {
    }

    public static final class Order {
        private Order() {
        }

        public enum Action {
            TAP
        }
    }
}
