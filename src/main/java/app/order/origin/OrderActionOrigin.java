package app.order.origin;

import orderactions.OrderActionsApi;

/** Where the order's actions were opened from on the order's arrival bar (app.order.action.OrderActionsView). */
public final class OrderActionOrigin {
    private OrderActionOrigin() {
    }

    public static final class ActBottom {
        private ActBottom() {
        }

        /** The bar's actions button. */
        public static final class MainButton extends OrderActionsApi.Source {
            public static final MainButton INSTANCE = new MainButton();

            private MainButton() {
            }

            @Override
            protected String getName() {
                return "act_bottom";
            }
        }
    }
}
