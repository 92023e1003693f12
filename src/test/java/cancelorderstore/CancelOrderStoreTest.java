/*
 * Each test makes an order on the StandIn, accepts it with an OrderAccept call, then drives a
 * CancelOrderStore built by StoreFactory over a CancelOrderInteractor that uses the StandIn's http
 * client. The store's LiveData values are read only after StandIn.awaitMain has waited on the main
 * thread for them to appear, and the StandIn is stopped after every test.
 */
package cancelorderstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.location.PositionLocationSource;
import app.wiring.CancelOrderInteractor;
import kotlin.Pair;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import position.SetCurrentPosition;

/** The cancel-order screen's store cancels the driver's order on the dispatch server's stand-in with the driver's reason. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderStoreTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own StandIn and its
     * own orders.
     */
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    /**
     * The store is built as the screen would get it: a factory over the interactor, with a
     * location source fed by a SetCurrentPosition.
     */
    private CancelOrderStore store(long id) {
        CancelOrderStore store = new StoreFactory(new CancelOrderInteractor(standIn.http,
                new PositionLocationSource(new SetCurrentPosition()))).create(id);
        // observeForever makes each LiveData active without a lifecycle, and a LiveData derived
        // from other sources only computes while it is active, so these no-op observers let the
        // tests' getValue checks see results.
        store.getCancelled().observeForever(message -> { });
        store.getErrors().observeForever(error -> { });
        return store;
    }

    private long accepted() {
        long id = standIn.newOrder(false).getOrderInfo().getOrderId();
        // The order is accepted before the store exists, so the cancel acts on an order the driver
        // already holds.
        standIn.call("OrderAccept", null, new Pair<>("ID", id));
        return id;
    }

    @Test
    public void theOrderIsCancelledWithTheReason() {
        long id = accepted();
        CancelOrderStore store = store(id);

        store.cancel("The client did not come");

        // The cancelled value only appears once the cancel request has returned, so the server's
        // state is checked after this wait and not before.
        StandIn.awaitMain(() -> store.getCancelled().getValue() != null);
        assertEquals("CANCELLED", standIn.orderState(id));
        // The reason must reach the server unchanged, as the CancelReason field of the
        // dispatcher's order listing.
        assertTrue(standIn.call("dispatcher/orders", null).contains("\"CancelReason\":\"The client did not come\""));
        assertEquals(Boolean.FALSE, store.getInProgress().getValue());
    }

    @Test
    public void aRefusedCancelReachesTheScreenAndLetsTheDriverTryAgain() {
        long id = accepted();
        // Cancelling on the server first makes the store's own cancel below meet an order that is
        // already closed, so it is refused.
        standIn.call("CancelOrder", null, new Pair<>("ID", id));
        CancelOrderStore store = store(id);

        store.cancel("Car broke down");

        StandIn.awaitMain(() -> store.getErrors().getValue() != null);
        // inProgress returns to FALSE after the error as well as after success, so the cancel can
        // be started again.
        assertEquals(Boolean.FALSE, store.getInProgress().getValue());
    }
}
