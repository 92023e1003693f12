package advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import content.AdvertisingData;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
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

/**
 * The order list's advertising store, as UniversalAdvertisingStoreFactory builds it, against the
 * dispatch server's stand-in: the card loads, its secondary action opens the store page, and a
 * dismissal closes the screen once the server takes it, so the card is not offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class UniversalAdvertisingStoreTest {
    /**
     * Both stores in the test share this server, so the second store sees the first one's
     * dismissal. It is stopped after each test.
     */
    private final StandIn standIn = new StandIn();
    private final List<Object> news = new ArrayList<>();
    private final AtomicBoolean closed = new AtomicBoolean();

    @After
    public void stop() {
        standIn.stop();
    }

    private Store store() {
        // The lambda passed to the factory is the close action; the test only records that it ran.
        Store store = new UniversalAdvertisingStoreFactory(standIn.http, () -> {
            closed.set(true);
            return Unit.INSTANCE;
        }).create();
        FlowKt.launchIn(FlowKt.onEach(store.getNews(), (item, c) -> {
            news.add(item);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.MainScope());
        return store;
    }

    private static UniversalAdvertisingState state(Store store) {
        return (UniversalAdvertisingState) store.getStates().getValue();
    }

    @Test
    public void theCardLoadsOpensTheStoreAndIsDismissedOnce() {
        Store store = store();
        // Loading must finish before the content's data can be read.
        StandIn.awaitMain(() -> !state(store).getContent().isLoading());
        AdvertisingData card = state(store).getContent().getData();
        assertNotNull(card);

        store.dispatch(UniversalAdvertisingIntent.Action.Secondary.INSTANCE);
        StandIn.awaitMain(() -> !news.isEmpty());
        // Secondary produces the OpenStore news as the first item collected.
        assertEquals(UniversalAdvertisingNews.OpenStore.INSTANCE, news.get(0));

        store.dispatch(UniversalAdvertisingIntent.Action.Dismiss.INSTANCE);
        StandIn.awaitMain(closed::get);

        Store again = store();
        StandIn.awaitMain(() -> !state(again).getContent().isLoading());
        // An error instead of a card on the second load is what proves the card is not offered
        // again.
        assertTrue(AsyncHelper.errorOf(state(again).getContent()) != null);
    }
}
