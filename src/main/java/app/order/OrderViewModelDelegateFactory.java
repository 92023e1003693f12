package app.order;

import androidx.lifecycle.SavedStateHandle;

import app.wiring.OrdersInteractor;

import com.quararo.shared_intercity.order.ItemDetails;

import javax.inject.Provider;

/** Makes the shared-intercity order's view model for a screen's saved state, with the order calls from the graph. */
public final class OrderViewModelDelegateFactory {
    private final Provider<OrdersInteractor> ordersInteractor;

    public OrderViewModelDelegateFactory(Provider<OrdersInteractor> ordersInteractor) {
        this.ordersInteractor = ordersInteractor;
    }

    public ItemDetails create(SavedStateHandle savedStateHandle) {
        return new ItemDetails(savedStateHandle, ordersInteractor.get());
    }
}
