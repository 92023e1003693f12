/*
 * Checks that the price details of an accepted order open and close through PriceDetailsViewModel,
 * which fetches them from DispatchServer through StandIn. The first tap loads the details and sets
 * the price's end icon to Collapse; the second tap clears the details and sets it back to Expand.
 */
package order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import analytics.Analytics;
import app.driver2.OrderInfoHolder;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.order_info.StructInfoDto;
import currency.GetCurrencySymbol;
import java.util.List;
import kotlin.Pair;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pricedetails.PriceDetailsRepository;

/** The current order's panel opens and closes the order's price details from the dispatch server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PriceDetailsViewModelTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    /**
     * Throws a NullPointerException if no order is there yet, so it is called only after the wait
     * for the order.
     */
    private static StructInfoDto.PriceInfoDto price(PriceDetailsViewModel viewModel) {
        return viewModel.getOrderInfo().getValue().getStructInfo().getPriceInfo();
    }

    @Test
    public void aTapOnThePriceOpensItsDetailsAndAnotherClosesThem() {
        // The order is not auto-assigned; it is accepted directly on the server, and the next poll
        // brings it back in its accepted state.
        long id = standIn.newOrder(false).getOrderInfo().getOrderId();
        standIn.call("OrderAccept", null, new Pair<>("ID", id));
        OrderInfoHolder orders = new OrderInfoHolder();
        orders.setOrderInfo(standIn.poll().getOrderInfo());
        PriceDetailsViewModel viewModel = PriceDetailsViewModelProvider.create(() -> orders,
                () -> new tracking.Analytics(new Analytics()), () -> new PriceDetailsRepository(standIn.http), GetCurrencySymbol::new).get();
        // Keeps the order's live data active, so the updates from each tap reach getValue.
        viewModel.getOrderInfo().observeForever(order -> { });
        StandIn.awaitMain(() -> viewModel.getOrderInfo().getValue() != null);

        viewModel.onPriceClick();

        StandIn.awaitMain(() -> price(viewModel).getEndIcon() == StructInfoDto.PriceInfoDto.EndIcon.Collapse);
        // The details list is filled only while the price is expanded.
        List<String> details = price(viewModel).getPriceMethodsDetails();
        assertEquals(false, details.isEmpty());
        viewModel.onPriceClick();
        StandIn.awaitMain(() -> price(viewModel).getEndIcon() == StructInfoDto.PriceInfoDto.EndIcon.Expand);
        assertNull(price(viewModel).getPriceMethodsDetails());
    }
}
