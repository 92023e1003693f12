/*
 * An order is accepted with a time of 10, and a poll loads it into the holder the view model
 * reads. save sends the new time on the StandIn's http client, and the test waits for the saved
 * message before polling again to read the server's value.
 */
package com.priravik.feature.edit_arrival_time.ui;

import static org.junit.Assert.assertEquals;

import app.driver2.OrderInfoHolder;
import app.sync.GetArrivalTime;
import events.AppEvent;
import kotlin.Pair;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver changes the time to reach the client of the accepted order on the dispatch server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditArrivalTimeViewModelTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void theNewArrivalTimeReachesTheServerAndTheNextPoll() {
        long id = standIn.newOrder(false).getOrderInfo().getOrderId();
        // Time is passed with the acceptance, so the order starts with an arrival time of 10.
        standIn.call("OrderAccept", null, new Pair<>("ID", id), new Pair<>("Time", 10));
        OrderInfoHolder orders = new OrderInfoHolder();
        orders.setOrderInfo(standIn.poll().getOrderInfo());
        EditArrivalTimeViewModel viewModel = new EditArrivalTimeViewModel(orders, new GetArrivalTime(orders), standIn.http, new AppEvent());
        viewModel.getSaved().observeForever(message -> { });
        // The view model reads the starting time from the holder through GetArrivalTime.
        assertEquals(10, viewModel.getArrivalTime());

        viewModel.save(25);

        StandIn.awaitMain(() -> viewModel.getSaved().getValue() != null);
        // The next poll reports the saved 25, so the change reached the server.
        assertEquals(25, standIn.poll().getOrderInfo().getArrivalTimeIsLong());
    }
}
