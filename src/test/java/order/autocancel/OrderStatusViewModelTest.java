/*
 * Checks how the order overlay's view model works with DispatchServer through StandIn. Each test
 * first gets an order assigned to the driver with assigned(), then builds the view model with
 * viewModel(); that order matters, because the view model reads the order from the shared
 * OrderInfoHolder. The tests cover accepting the order, accepting an order the server has already
 * cancelled, and the auto-cancel countdown. The server's own order state is read back with
 * StandIn.orderState.
 */
package order.autocancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import analytics.Analytics;
import app.core.SessionState;
import app.driver2.OrderInfoHolder;
import app.events.EventChannels;
import app.events.UnitEventTrigger;
import app.location.PositionLocationSource;
import app.order.ui.OrderTimerFactory;
import app.orderstatus.panel.AutoCancelOrderTimer;
import app.settings3.AutoAssignPolicy;
import app.sound.SoundUriCache;
import app.sound.SoundsControllerImpl;
import app.sync.GetArrivalTime;
import app.wiring.CancelOrderInteractor;
import com.priravik.remote.dto.update_ex.UpdateExResponseDto;
import commands.CommandInvoker;
import events.AppEvent;
import java.time.Duration;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parameters.SystemParameters;
import position.SetCurrentPosition;
import pricedetails.PriceDetailsRepository;
import timers.Timers;

/**
 * The overlay's view model of an order assigned to the driver, built by PresenterProvider from the
 * services that the app graph holds, against the dispatch server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusViewModelTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a new server on a
     * free port (port 0).
     */
    private final StandIn standIn = new StandIn();
    /**
     * The view model's supplier returns this same holder, so what assigned() stores in it is what
     * the view model sees.
     */
    private final OrderInfoHolder orders = new OrderInfoHolder();
    /**
     * The view model gets this instance, which lets the tests watch the messages it posts.
     */
    private final EventChannels toasts = new EventChannels();

    @After
    public void stop() {
        standIn.stop();
        // autoCancelInfo is static, so it is reset here; otherwise one test's countdown data would
        // carry into the next test.
        SessionState.autoCancelInfo = null;
    }

    /**
     * Turns AutoAssign on before the order is created, then takes the order and its auto-cancel
     * info from the poll reply that brings it.
     */
    private long assigned() {
        UpdateExResponseDto reply = standIn.newOrder(true);
        orders.setOrderInfo(reply.getOrderInfo());
        SessionState.autoCancelInfo = reply.getAutoCancelInfo();
        return reply.getOrderInfo().getOrderId();
    }

    private OrderStatusViewModel viewModel() {
        OrderStatusViewModel viewModel = PresenterProvider.create(() -> orders, CommandInvoker::new,
                () -> new CancelOrderInteractor(standIn.http, new PositionLocationSource(new SetCurrentPosition())),
                Analytics::new, () -> new PriceDetailsRepository(standIn.http), () -> new GetArrivalTime(orders),
                () -> OrderTimerFactory.Companion.createInstance(() -> EmptyCoroutineContext.INSTANCE, new Timers(), new AutoCancelOrderTimer()), UnitEventTrigger::new, AppEvent::new, () -> toasts,
                () -> standIn.http, () -> new AutoAssignPolicy(new SystemParameters()),
                () -> new SoundsControllerImpl(RuntimeEnvironment.getApplication(), new SoundUriCache())).get();
        // The current order arrives on the main looper after construction, so the view model is
        // returned only once it is set.
        StandIn.awaitMain(() -> viewModel.getCurrentOrderLive().getValue() != null);
        return viewModel;
    }

    @Test
    public void acceptingTheAssignedOrderAcceptsItOnTheServer() {
        long id = assigned();
        OrderStatusViewModel viewModel = viewModel();
        // The arrival time starts at 10, the same minutes that acceptOrder passes below.
        assertEquals(Integer.valueOf(10), viewModel.getArrivalTimeLive().getValue());
        // Attaches an observer so the live data stays active while the test reads its value.
        viewModel.getOrderAcceptedLive().observeForever(unit -> { });

        viewModel.acceptOrder(10);

        StandIn.awaitMain(() -> viewModel.getOrderAcceptedLive().getValue() != null);
        assertEquals("ACCEPTED", standIn.orderState(id));
    }

    @Test
    public void anOrderNoLongerOnOfferStaysOpenWithAcceptOnAgain() {
        long id = assigned();
        OrderStatusViewModel viewModel = viewModel();
        viewModel.getOrderAcceptedLive().observeForever(unit -> { });
        toasts.getMessages().observeForever(message -> { });
        // The order is cancelled on the server before the accept call, so the accept reaches an
        // order that is no longer offered.
        standIn.call("CancelOrder", null, new Pair<>("ID", id));

        viewModel.acceptOrder(10);

        StandIn.awaitMain(() -> toasts.getMessages().getValue() != null);
        assertTrue(toasts.getMessages().getValue().contains("no longer on offer"));
        // Accept progress stays TRUE, so the accept action is offered again, and no accepted event
        // is sent.
        assertEquals(Boolean.TRUE, viewModel.getAcceptProgressLive().getValue());
        assertNull(viewModel.getOrderAcceptedLive().getValue());
    }

    @Test
    public void theCountdownCancelsTheOrderWhenItRunsOut() {
        long id = assigned();
        OrderStatusViewModel viewModel = viewModel();
        viewModel.getOrderAutoCancelledLive().observeForever(unit -> { });
        // The countdown starts at 30 seconds.
        assertEquals(Integer.valueOf(30), viewModel.getWaitTimeLive().getValue());

        // Each pass moves the looper clock forward 1 second, so a 30-second countdown runs out
        // after about 30 passes, well inside the 20-second real-time limit.
        StandIn.awaitMain(Duration.ofSeconds(1), () -> viewModel.getOrderAutoCancelledLive().getValue() != null);

        assertEquals("CANCELLED", standIn.orderState(id));
        assertEquals(Boolean.FALSE, viewModel.getAutoCancelEventLive().getValue());
    }
}
