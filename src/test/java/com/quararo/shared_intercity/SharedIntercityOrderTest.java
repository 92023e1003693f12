/*
 * Covers two view models with separate setups. The order test reads from a StandIn server through
 * an OrdersInteractor built on its HTTP client. The onboarding test uses only in-memory
 * SystemParameters and private SharedPreferences behind an OnboardingRepository. In both tests,
 * empty observers are attached before waiting, and StandIn.awaitMain runs main-thread work until
 * the awaited value is set.
 */
package com.quararo.shared_intercity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import app.data.OnboardingRepository;
import app.wiring.OrdersInteractor;

import com.priravik.remote.dto.order.GeoInformationBlock;
import com.quararo.shared_intercity.onboarding.OnboardingViewModel;
import com.quararo.shared_intercity.order.ItemDetails;

import java.util.List;
import java.util.Map;

import model.ItemModel;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parameters.SystemParameters;

/**
 * The shared-intercity order screen's view model follows the order that its arguments name on the
 * server; the onboarding shows its page once, then hands on the button's link.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedIntercityOrderTest {
    /**
     * A fresh server for each test instance, stopped after every test.
     */
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void theOrderScreenShowsTheOrdersRouteAndAddresses() {
        // newOrder(true) creates an order on the server; its id is the "orderId" argument the view
        // model is given in its saved state.
        long id = standIn.newOrder(true).getOrderInfo().getOrderId();
        ItemDetails viewModel = new ItemDetails(new SavedStateHandle(Map.of("orderId", id)), new OrdersInteractor(standIn.http));
        // Empty observers keep these LiveData active; without them their values may never be
        // computed.
        viewModel.getGeoInformation().observeForever(block -> { });
        viewModel.getTitle().observeForever(title -> { });
        StandIn.awaitMain(() -> viewModel.getGeoInformation().getValue() != null);

        assertEquals(Long.valueOf(id), viewModel.getOrderId().getValue());
        // The title is the order's two addresses joined by an en dash, and row 1 of the address
        // list is the destination, "Park av 5".
        assertEquals("Main st 1 – Park av 5", viewModel.getTitle().getValue());
        List<ItemModel> rows = viewModel.getGeoInformation().getValue().toLegacyAddressList();
        assertEquals("Park av 5", rows.get(1).getTitle());
        // Longitudes are doubles, so they are compared within 1e-9.
        assertEquals(37.64, rows.get(1).getNavigationTarget().getLongitude(), 1e-9);
    }

    @Test
    public void theOnboardingShowsItsPageUntilItsButtonIsPressed() {
        SystemParameters parameters = new SystemParameters();
        // One page of Type SHARED. The repository records "shown" under that type, as the
        // isShown("SHARED") check below confirms.
        parameters.update(Map.of("intercity", "{\"Type\": \"SHARED\", \"Title\": \"Seats\", \"ButtonUrl\": \"https://example.org\"}"));
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        OnboardingRepository repository = new OnboardingRepository(parameters, preferences);

        OnboardingViewModel first = new OnboardingViewModel("intercity", repository);
        first.getTitle().observeForever(title -> { });
        first.getButtonUrl().observeForever(url -> { });
        StandIn.awaitMain(() -> first.getTitle().getValue() != null);
        assertEquals("Seats", first.getTitle().getValue());
        // Pressing the button publishes the page's ButtonUrl and marks the page as shown.
        first.onActionClicked();
        StandIn.awaitMain(() -> first.getButtonUrl().getValue() != null);
        assertEquals("https://example.org", first.getButtonUrl().getValue());

        assertTrue(repository.isShown("SHARED"));
        OnboardingViewModel again = new OnboardingViewModel("intercity", repository);
        // A condition that is already true only lets pending main-thread work run. A second view
        // model over the same repository then has no title, because the page was already marked
        // shown.
        StandIn.awaitMain(() -> true);
        assertNull(again.getTitle().getValue());
    }
}
