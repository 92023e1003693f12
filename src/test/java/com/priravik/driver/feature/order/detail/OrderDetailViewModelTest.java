/*
 * open builds the view model from a SavedStateHandle with the given extras and an OrdersInteractor
 * on the StandIn's http client, and observes its state and errors. The extras come in two shapes:
 * order_id as a long with order_source, or id as a string. SessionState.activeOrderIds is static
 * and outlives each test, so stop clears it.
 */
package com.priravik.driver.feature.order.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import app.core.SessionState;
import app.requestedorders.RemoveFromRequestedOrders;
import app.wiring.OrdersInteractor;
import errors.OrderIdMissingException;
import java.util.Map;
import kotlin.Pair;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order details screen's view model follows its order on the dispatch server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailViewModelTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
        // Clearing the static set keeps ids added in one test from reaching the next.
        SessionState.activeOrderIds.clear();
    }

    private OrderDetailViewModel open(Map<String, Object> extras) {
        OrderDetailViewModel viewModel = new OrderDetailViewModel(new SavedStateHandle(extras),
                new OrdersInteractor(standIn.http), new RemoveFromRequestedOrders());
        // No-op observers keep both LiveData active, so the waits below can read their values.
        viewModel.getState().observeForever(ready -> { });
        viewModel.getErrors().observeForever(error -> { });
        return viewModel;
    }

    @Test
    public void anOpenOrderIsLoadedAndCountsAsActiveUntilItIsClosed() {
        long id = standIn.newOrder(false).getOrderInfo().getOrderId();
        OrderDetailViewModel viewModel = open(Map.of("order_id", id, "order_source", "OFFER"));

        StandIn.awaitMain(() -> Boolean.TRUE.equals(viewModel.getState().getValue()));
        // Ids are kept as "order-" followed by the number, so order 5 is stored as "order-5".
        assertTrue(SessionState.activeOrderIds.contains("order-" + id));

        standIn.call("CancelOrder", null, new Pair<>("ID", id));
        // After the order is cancelled on the server, a second view model opened with the string
        // id loads it as closed and takes it out of the active set.
        OrderDetailViewModel closed = open(Map.of("id", String.valueOf(id)));
        StandIn.awaitMain(() -> Boolean.TRUE.equals(closed.getState().getValue()));
        assertFalse(SessionState.activeOrderIds.contains("order-" + id));
    }

    @Test
    public void withoutAnOrderIdTheScreenGetsAnError() {
        // "none" is not a number, so no order id can be read, and the error is
        // OrderIdMissingException.
        OrderDetailViewModel viewModel = open(Map.of("id", "none"));

        StandIn.awaitMain(() -> viewModel.getErrors().getValue() instanceof OrderIdMissingException);
    }
}
