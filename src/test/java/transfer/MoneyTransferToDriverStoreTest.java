/*
 * Each test builds a store on its own StandIn HTTP client and collects the store's news on the
 * main scope in arrival order. It waits on the main thread for news, then reads both drivers'
 * balances from the dispatcher endpoint. The second test reuses one store, so both of its submits
 * use the login set once.
 */
package transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tea.AsyncHelper;
import tea.Store;
import validation.ValidationErrorType;
import validation.ValidationException;

/**
 * The money-transfer screen's store, as StoreFactory builds it, against the dispatch server's
 * stand-in: a sum sent to another driver's login leaves the driver's balance for the other's and
 * closes the screen; a malformed sum is refused before sending, and a sum over the balance shows the
 * server's refusal with both balances kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTransferToDriverStoreTest {
    private final StandIn standIn = new StandIn();
    /**
     * Holds news from the test's store in arrival order; the second test reads index 0, then index
     * 1.
     */
    private final List<Object> news = new ArrayList<>();

    @After
    public void stop() {
        standIn.stop();
    }

    private Store store(String login, String amount) {
        Store store = new StoreFactory(standIn.http).create();
        // The collector is launched before the first dispatch.
        FlowKt.launchIn(FlowKt.onEach(store.getNews(), (item, c) -> {
            news.add(item);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.MainScope());
        store.dispatch(new MoneyTransferToDriverIntent.Action.LoginChanged(login));
        store.dispatch(new MoneyTransferToDriverIntent.Action.AmountChanged(amount));
        return store;
    }

    @Test
    public void theSumGoesToTheOtherDriverAndTheScreenCloses() {
        Store store = store("driver2", "100.50");

        store.dispatch(MoneyTransferToDriverIntent.Action.Submit.INSTANCE);

        StandIn.awaitMain(() -> !news.isEmpty());
        assertEquals(MoneyTransferToDriverNews.Finish.INSTANCE, news.get(0));
        // From the starting balances of 1000 and 250 that the second test shows, 1000 - 100.50 =
        // 899.50 stays with the driver and 250 + 100.50 = 350.50 reaches driver2.
        assertTrue(standIn.call("dispatcher/drivers", null).contains("\"Balance\":\"899.50\",\"Drivers\":{\"driver2\":\"350.50\""));
    }

    @Test
    public void aMalformedSumIsRefusedAtOnceAndASumOverTheBalanceByTheServer() {
        Store store = store("driver2", "1.005");
        store.dispatch(MoneyTransferToDriverIntent.Action.Submit.INSTANCE);
        StandIn.awaitMain(() -> !news.isEmpty());
        Throwable invalid = ((MoneyTransferToDriverNews.ShowError) news.get(0)).getError();
        // Three decimal places give a SUM_FORMAT validation error.
        assertEquals(ValidationErrorType.SUM_FORMAT, ((ValidationException) invalid).getType());

        // Only the amount changes; the login set in store() stays.
        store.dispatch(new MoneyTransferToDriverIntent.Action.AmountChanged("1000.01"));
        store.dispatch(MoneyTransferToDriverIntent.Action.Submit.INSTANCE);
        StandIn.awaitMain(() -> news.size() == 2);
        Throwable refused = ((MoneyTransferToDriverNews.ShowError) news.get(1)).getError();
        // 1000.01 is one cent over the balance of 1000, so the server refuses it.
        assertEquals("The sum is more than your balance of 1000", refused.getMessage());
        // The request is no longer marked as loading after the refusal.
        assertFalse(AsyncHelper.isLoading(((MoneyTransferToDriverState) store.getStates().getValue()).getRequest()));
        assertTrue(standIn.call("dispatcher/drivers", null).contains("\"Balance\":\"1000\",\"Drivers\":{\"driver2\":\"250\""));
    }
}
