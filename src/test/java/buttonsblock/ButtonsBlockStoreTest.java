package buttonsblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.driver2.CurrentDriverStatusRepository;
import app.events.UpdateExMapper;
import app.wiring.OrdersInteractor;
import com.priravik.model.current_order_state.SetCurrentOrderState;
import com.priravik.remote.dto.update_ex.UpdateExResponseDto;
import common.TimeSpan;
import events.AppEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import mvi.FeedbackTypesStore;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parameters.SystemParameters;

/**
 * The order screen's action buttons' store, as ButtonsBlockStoreFactory builds it, against the
 * dispatch server's stand-in: the main button takes an accepted order to the pick-up point, on
 * the way, and (asked first) to completed, then asks for a rating.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonsBlockStoreTest {
    private final StandIn standIn = new StandIn();
    private final SetCurrentOrderState orders = new SetCurrentOrderState();
    private final CurrentDriverStatusRepository status = new CurrentDriverStatusRepository();
    private final List<Object> news = new ArrayList<>();

    @After
    public void stop() {
        standIn.stop();
    }

    private void poll() {
        UpdateExResponseDto reply = standIn.poll();
        status.update(reply.getStatus());
        orders.set(UpdateExMapper.toOrder(reply, new SystemParameters()));
    }

    private static MainPreferencesEffect state(FeedbackTypesStore store) {
        return (MainPreferencesEffect) store.getState().getValue();
    }

    /** Taps the main button once the store shows it can be tapped, and waits for the step's reply. */
    private void tap(FeedbackTypesStore store) {
        StandIn.awaitMain(() -> state(store).getOrderInfo() != null && state(store).getOrderInfo().isEnabled());
        store.accept(new MainPreferencesEvent.Intent.MainActionClick(new TimeSpan(5, TimeUnit.MINUTES)));
    }

    @Test
    public void theMainButtonTakesTheOrderThroughItsSteps() {
        long id = standIn.newOrder(true).getOrderInfo().getOrderId();
        standIn.call("OrderAccept", null, new Pair<>("ID", id));
        poll();
        FeedbackTypesStore store = new ButtonsBlockStoreFactory(orders, status, standIn.http,
                new OrdersInteractor(standIn.http), new AppEvent()).create();
        FlowKt.launchIn(FlowKt.onEach(store.getNews(), (item, c) -> {
            news.add(item);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.MainScope());

        tap(store);
        StandIn.awaitMain(() -> "ARRIVED".equals(standIn.orderState(id)));
        StandIn.awaitMain(() -> !state(store).isBusy());
        poll();
        tap(store);
        StandIn.awaitMain(() -> "IN_PROGRESS".equals(standIn.orderState(id)));
        StandIn.awaitMain(() -> !state(store).isBusy());
        poll();

        tap(store);
        StandIn.awaitMain(() -> !news.isEmpty());
        assertEquals(ItemDetails.ShowEditDialog.INSTANCE, news.get(0));
        assertEquals("IN_PROGRESS", standIn.orderState(id));
        store.accept(MainPreferencesEvent.Intent.Call.INSTANCE);
        StandIn.awaitMain(() -> news.size() == 2);
        assertEquals(ItemDetails.OpenRating.INSTANCE, news.get(1));
        assertTrue("COMPLETED".equals(standIn.orderState(id)));
    }
}
