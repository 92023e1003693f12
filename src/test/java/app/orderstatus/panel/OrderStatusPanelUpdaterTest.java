/*
 * Drives the status panel's countdown end to end under Robolectric. StandIn plays the server, and
 * each reply string is decoded and pushed through an OrderUpdateHandler that the app graph builds.
 * The tests then watch the graph's StatusBlockTimer and SetInPlaceText. start builds a fresh
 * handler on a main-dispatcher scope, and stop cancels that scope and shuts StandIn down, so each
 * test gets its own handler and server. Every test first sets the panel flag through
 * dispatcher/parameters, then applies an accepted order's update_ex reply and waits on the main
 * looper for the timer's state.
 */
package app.orderstatus.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.di.DaggerAppComponent;
import app.events.OrderUpdateHandler;
import app.orderstatus.panel.model.SetInPlaceText;
import app.timer.BaseTimer;
import base.ActivityCallback;
import base.BaseService;
import com.priravik.driver.DriverApp;
import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;
import com.priravik.remote.dto.update_ex.OrderInfoDto;
import com.priravik.remote.dto.update_ex.UpdateExResponseDto;
import java.time.Duration;
import json.JsonFactory;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import order.StandIn;
import orders.OrderController;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The status panel's countdown, as the app graph runs it: each update reply goes through the
 * OrderUpdateHandler that the graph hands DriverService, to the driver-state listeners, where
 * OrderStatusPanelUpdater starts and stops the status block's timer and clears the in-place text.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusPanelUpdaterTest {
    /**
     * JUnit creates a new instance for each test method, so each test talks to its own StandIn.
     */
    private final StandIn standIn = new StandIn();
    /**
     * The SupervisorJob keeps one failing child from cancelling the rest of the handler's work,
     * and the main dispatcher runs that work on the looper that StandIn.awaitMain waits on.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private DaggerAppComponent graph;
    private OrderUpdateHandler updates;

    @Before
    public void start() {
        // The cast to DaggerAppComponent exposes the graph's getters, which the tests use to reach
        // the same StatusBlockTimer and SetInPlaceText instances the handler feeds.
        graph = (DaggerAppComponent) ((DriverApp) RuntimeEnvironment.getApplication()).getComponent();
        // This anonymous BaseService only serves as an injection target: its overrides do nothing
        // or return null, and only its injected orderUpdateHandlerFactoryProvider is used.
        BaseService service = new BaseService() {
            @Override
            public void showStatusNotification() {
            }

            @Override
            public ActivityCallback getActivity() {
                return null;
            }

            @Override
            public OrderController getController() {
                return null;
            }
        };
        // The injection must come before the provider field is read; until inject runs, that field
        // is unset.
        graph.inject(service);
        // The handler is bound to this test's scope, so cancelling the scope in stop ends its
        // work.
        updates = service.orderUpdateHandlerFactoryProvider.get().create(scope);
    }

    @After
    public void stop() {
        // The scope is cancelled before StandIn stops, so the handler's coroutines are gone by the
        // time the server goes away.
        CoroutineScopeKt.cancel(scope, null);
        standIn.stop();
    }

    private UpdateExResponseDto apply(String reply) {
        // The reply is decoded with the app's shared JsonFactory.json. The DTO is returned so that
        // callers can compare the times they expect against what was applied.
        UpdateExResponseDto update = JsonFactory.json.decodeFromString(UpdateExResponseDto.Companion.serializer(), reply);
        updates.applyUpdate(update, new EventArgs(true, null));
        return update;
    }

    /** An order that the driver has accepted: on the way to the client (MISSION_START). */
    private String acceptedOrder() {
        // Only the new order's id is kept; accepting the order by that id puts it in the state the
        // next update_ex reply reports.
        long id = standIn.newOrder(true).getOrderInfo().getOrderId();
        standIn.call("OrderAccept", null, new Pair<>("ID", id));
        // The reply is returned as a raw string so a test can edit it before applying it, as the
        // status-removal step does.
        return standIn.call("update_ex", null);
    }

    /** Gives the updater's collection (on the graph's scope) time to see the last reply. */
    private static void settle() {
        // Nothing changes in these cases, so there is no condition to wait for. settle instead
        // keeps the main looper turning until 500 ms of wall-clock time have passed.
        long end = System.currentTimeMillis() + 500;
        StandIn.awaitMain(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void theCountdownRunsToTheAcceptedOrdersDeadlineUntilTheDriverFallsSilent() {
        // A flag value of "1" turns the panel logic on; withThePanelFlagOffNoCountdownStarts sends
        // "0".
        standIn.call("dispatcher/parameters", "{\"NEW_LOGIC_STATUS_PANEL_ENABLED\": \"1\"}");
        StatusBlockTimer timer = graph.getStatusBlockTimer();
        SetInPlaceText inPlaceText = graph.getSetInPlaceText();

        OrderInfoDto order = apply(acceptedOrder()).getOrderInfo();
        // The test waits until the timer runs before reading its state; the cast on the next line
        // would fail if the state were not Running.
        StandIn.awaitMain(timer::isRunning);
        BaseTimer.State.Running running = (BaseTimer.State.Running) timer.states().getValue();
        // The server's times are in seconds and the timer's are in milliseconds: a deadline of 600
        // must show as an endMs of 600000.
        assertEquals(order.getOrderDeadline() * 1000, running.getEndMs());
        assertEquals(order.getOrderDriverSetDate() * 1000, running.getStartMs());

        // A reply with the same times (only the balance changed) leaves the countdown and the text alone.
        inPlaceText.set("At the pick-up point");
        // This call only moves money to the driver, so the next reply carries the same order
        // times.
        standIn.call("TransferMoneyToDriver", null, new Pair<>("Login", "driver2"), new Pair<>("Sum", "10"));
        apply(standIn.call("update_ex", null));
        settle();
        // assertSame, not assertEquals: the very same Running instance proves the timer was not
        // restarted, even with equal values.
        assertSame(running, timer.states().getValue());
        assertEquals("At the pick-up point", inPlaceText.getText().getValue());

        // The server reports no status for the driver: the countdown stops and the text goes.
        apply(standIn.call("update_ex", null).replaceFirst("\"Type\":\"MISSION_START\"", "\"Type\":\"NONE\""));
        // The test waits for both effects, then settles so that any late update has had time to
        // restart the timer before the asserts.
        StandIn.awaitMain(() -> !timer.isRunning() && inPlaceText.getText().getValue() == null);
        settle();
        assertFalse(timer.isRunning());
        assertNull(inPlaceText.getText().getValue());
    }

    @Test
    public void aNewArrivalTimeMovesTheRunningCountdown() {
        standIn.call("dispatcher/parameters", "{\"NEW_LOGIC_STATUS_PANEL_ENABLED\": \"1\"}");
        StatusBlockTimer timer = graph.getStatusBlockTimer();
        OrderInfoDto order = apply(acceptedOrder()).getOrderInfo();
        StandIn.awaitMain(timer::isRunning);

        // The new arrival time is set on StandIn for the order accepted above, so the next
        // update_ex reply carries a moved deadline.
        standIn.call("SetArrivalTime", null, new Pair<>("ID", order.getOrderId()), new Pair<>("Time", 25));
        long deadline = apply(standIn.call("update_ex", null)).getOrderInfo().getOrderDeadline();
        // Matching endMs against the new deadline times 1000 keeps the still-running countdown
        // from the first deadline from passing the wait.
        StandIn.awaitMain(() -> timer.states().getValue() instanceof BaseTimer.State.Running
                && ((BaseTimer.State.Running) timer.states().getValue()).getEndMs() == deadline * 1000);
    }

    @Test
    public void withThePanelFlagOffNoCountdownStarts() {
        // With the flag at "0", nothing is expected to start, so the test settles instead of
        // waiting on a condition.
        standIn.call("dispatcher/parameters", "{\"NEW_LOGIC_STATUS_PANEL_ENABLED\": \"0\"}");
        apply(acceptedOrder());
        settle();
        assertFalse(graph.getStatusBlockTimer().isRunning());
    }
}
