package app.order.injection;

import com.priravik.driver.feature.order.actions.OrderActionsPopupFragment;

import pm.k_2;
import pm.t_2;

import Yl.a_2;

public abstract class OrderActionsPopupInjector {
    public static final OrderActionsPopupInjectorImpl INSTANCE = new OrderActionsPopupInjectorImpl(null);

    /**
     * Static entry that delegates to the single shared instance.
     */
    public static final void inject(OrderActionsPopupFragment instance, a_2 viewModelProvider) {
        INSTANCE.inject(instance, viewModelProvider);
    }

    public static final class OrderActionsPopupInjectorImpl {
        /**
         * The argument is ignored, so INSTANCE passes null.
         */
        public OrderActionsPopupInjectorImpl(k_2 marker) {
            this();
        }

        private OrderActionsPopupInjectorImpl() {
        }

        public final void inject(OrderActionsPopupFragment instance, a_2 viewModelProvider) {
            t_2.i(instance, "instance");
            t_2.i(viewModelProvider, "viewModelProvider");
            // Only the provider is stored on the fragment; no view model is created here.
            instance.setViewModelProvider(viewModelProvider);
        }
    }
}
