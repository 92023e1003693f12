/*
 * The order is posted with a client name and phone, taken from a first poll, accepted, and polled
 * again so the holder gets the accepted order. The view model comes from
 * CurrentOrderViewModelFactory.create, fed by suppliers (the call use case on the StandIn's http
 * client, this holder, and fresh objects for the rest), wrapped in ActionsViewModelFactory and
 * created with a SavedStateHandle naming the client. call asks the server for the number, which
 * then appears in the dial LiveData.
 */
package com.priravik.driver.feature.order;

import static org.junit.Assert.assertEquals;

import analytics.Analytics;
import androidx.lifecycle.SavedStateHandle;
import app.config.ConfigRepository;
import app.driver2.OrderInfoHolder;
import app.sync.CallToClientUseCase;
import app.sync.GetVoIpConnectionState;
import app.sync.VoIpConnectionStateSetter;
import app.sync.RepositoryUseCase;
import client.ClientPoint;
import events.AppEvent;
import java.util.Map;
import kotlin.Pair;
import order.StandIn;
import order.ui.CurrentOrderViewModelFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parameters.SystemParameters;

/** The call-to-client screen's view model, made as its injector makes it, gets the number to dial from the dispatch server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CallToClientTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void callingTheClientOfTheAcceptedOrderDialsTheNumberTheServerGives() {
        standIn.call("dispatcher/orders", "{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
                + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350,"
                + " \"ClientName\": \"Anna\", \"ClientPhone\": \"+15550111\"}");
        // The first poll returns the newly posted order, and its id is needed for the acceptance
        // call.
        long id = standIn.poll().getOrderInfo().getOrderId();
        standIn.call("OrderAccept", null, new Pair<>("ID", id));
        OrderInfoHolder orders = new OrderInfoHolder();
        // A second poll after the acceptance returns the order as accepted, which is the state the
        // call screen works on.
        orders.setOrderInfo(standIn.poll().getOrderInfo());
        ItemDetails.Factory factory = new ActionsViewModelFactory(CurrentOrderViewModelFactory.create(
                () -> new CallToClientUseCase(standIn.http), () -> orders, () -> new GetVoIpConnectionState(new VoIpConnectionStateSetter()), Analytics::new,
                AppEvent::new, () -> new RepositoryUseCase(new ConfigRepository(new SystemParameters()))));
        // The factory returns its declared type, so the cast is needed; the clientId extra "Anna"
        // picks the client, and the title repeats it.
        CurrentOrderViewModel viewModel = (CurrentOrderViewModel) factory.create(new SavedStateHandle(Map.of("clientId", "Anna")));
        // A no-op observer keeps dial active so its value can be read.
        viewModel.getDial().observeForever(number -> { });
        assertEquals("Anna", viewModel.getTitle());
        // The order has one client, so index 0 is Anna.
        ClientPoint anna = viewModel.getClients().get(0);

        viewModel.call(anna);

        StandIn.awaitMain(() -> viewModel.getDial().getValue() != null);
        // The number dialled is the one posted with the order, so it came from the server and not
        // from the screen.
        assertEquals("+15550111", viewModel.getDial().getValue());
    }
}
