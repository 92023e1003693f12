/*
 * offer posts orders directly to the StandIn. started builds the view model on the StandIn's http
 * client with fresh holders, starts its updates, and waits until at least one card order is in its
 * state. The test then reads a single OrdersState snapshot.
 */
package com.priravik.driver.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.autoassignment.SetCurrentAutoAssignmentFilter;
import app.driver2.OrderInfoHolder;
import app.map.MarkerVisibilityChecker;
import com.priravik.remote.dto.OrderShortInformation;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parameters.SystemParameters;
import position.SetCurrentPosition;

/** The map tab's view model against the dispatch server's stand-in: the orders on offer reach the map. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorViewModelTest {
    private final StandIn standIn = new StandIn();
    /**
     * The view model is kept in a field so stop can end its updates; every test must call started,
     * since stop uses this field without a null check.
     */
    private NavigatorViewModel viewModel;

    @After
    public void stop() {
        // Updates stop before the StandIn does, so no update is still running against a stopped
        // server.
        viewModel.stopUpdates();
        standIn.stop();
    }

    private void offer(double latitude, boolean hidePrice) {
        // Only the latitude and the HidePrice flag vary; longitude, destination and the price of
        // 350 are the same for every offer.
        standIn.call("dispatcher/orders", "{\"Pickup\": {\"Title\": \"A\", \"Latitude\": " + latitude + ", \"Longitude\": 37.61},"
                + " \"Destination\": {\"Title\": \"B\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350, \"HidePrice\": " + hidePrice + "}");
    }

    private NavigatorViewModel started() {
        viewModel = new NavigatorViewModel(standIn.http, new OrderInfoHolder(), new MarkerVisibilityChecker(new SystemParameters()),
                new SetCurrentPosition(), new SetCurrentAutoAssignmentFilter());
        viewModel.startUpdates();
        // The wait is on the card list, so an offer with a hidden price alone would never end it.
        StandIn.awaitMain(() -> !viewModel.getState().getValue().getOrders().isEmpty());
        return viewModel;
    }

    @Test
    public void offeredOrdersShowAsCardsAndHiddenPriceOnesAsMarkersOnly() {
        offer(55.75, false);
        // One offer of each kind: the first should become a card, the second a marker without a
        // card.
        offer(55.70, true);

        NavigatorViewModel.OrdersState state = started().getState().getValue();

        assertEquals(1, state.getOrders().size());
        // The price string is the bare number as posted, with no currency added.
        assertEquals("350", state.getOrders().get(0).getPriceInfo().getPriceString());
        assertEquals(1, state.getHiddenOrders().size());
        assertTrue(state.isCardsVisible());
    }
}
