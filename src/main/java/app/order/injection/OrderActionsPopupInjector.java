/*
 * Gives an OrderActionsPopupFragment its view model provider by calling the fragment's setter,
 * either through the static inject or through the shared INSTANCE. Neither holds state of its own.
 */
package app.order.injection;

import com.priravik.driver.feature.order.actions.OrderActionsPopupFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public abstract class OrderActionsPopupInjector {
    public static final OrderActionsPopupInjectorImpl INSTANCE = new OrderActionsPopupInjectorImpl(null);

    public static final void inject(OrderActionsPopupFragment instance, Provider viewModelProvider) {
        INSTANCE.inject(instance, viewModelProvider);
    }

    public static final class OrderActionsPopupInjectorImpl {
        /**
         * The marker is ignored; INSTANCE is created through this with null.
         */
        public OrderActionsPopupInjectorImpl(DefaultConstructorMarker marker) {
            this();
        }

        private OrderActionsPopupInjectorImpl() {
        }

        public final void inject(OrderActionsPopupFragment instance, Provider viewModelProvider) {
            // Both arguments are checked before the setter runs, so a null leaves the fragment
            // unchanged.
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
            instance.setViewModelProvider(viewModelProvider);
        }
    }
}
