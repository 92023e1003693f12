/*
 * Builds the panic position view model through ChatViewModelFactory the way its component does.
 * The chat client runs over the server's HTTP client, map settings and loggers come from the app's
 * Dagger graph, and three providers are passed as null. The position flow is collected on a main
 * scope into an atomic reference, so the test reads the latest alarm state as the server reports
 * the alarm raised, moved and ended.
 */
package com.quararo.chat_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.client.ChatClient;
import app.chat.client.PanicPosition;
import app.chat.repository.ChatRepository;
import app.chat.viewmodel.ChatViewModelFactory;
import app.di.DaggerAppComponent;
import app.map.MapZoomLogger;
import app.map.NavigationEventLogger;
import com.priravik.driver.DriverApp;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The panic position screen's view model, made as its component makes it, over the dispatch server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PanicPositionViewModelTest {
    /**
     * A fresh server for each test instance, stopped by the After method.
     */
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void followsTheAlarmUntilItIsOver() {
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) RuntimeEnvironment.getApplication()).getComponent();
        // The alarm must exist before start, so the first fetch returns callsign 205 and reports
        // it active.
        standIn.call("dispatcher/panics", "{\"Callsign\": \"205\", \"Latitude\": 55.75, \"Longitude\": 37.61}");
        ChatRepository repository = new ChatRepository();
        PanicPositionViewModel viewModel = ChatViewModelFactory.create(() -> repository, () -> new ChatClient(standIn.http),
                graph::getMapSettingsSnapshot, null, null, () -> new NavigationEventLogger(graph.getAnalytics()),
                () -> new MapZoomLogger(graph.getAnalytics()), null).get();
        AtomicReference<PanicPosition> seen = new AtomicReference<>();
        CoroutineScope screen = CoroutineScopeKt.MainScope();
        // MainScope runs the collection on the main dispatcher, which is why awaitMain drives it;
        // the scope is cancelled at the end to stop collecting.
        FlowKt.launchIn(FlowKt.onEach(viewModel.getPosition(), (position, c) -> {
            seen.set(position);
            return Unit.INSTANCE;
        }), screen);

        viewModel.start("1");
        StandIn.awaitMain(() -> seen.get() != null);
        assertEquals("205", seen.get().getCallsign());
        assertTrue(seen.get().isActive());

        // The alarm moves, then ends: the next refresh brings both.
        standIn.call("dispatcher/panics", "{\"Id\": 1, \"Latitude\": 55.76, \"Longitude\": 37.62, \"Active\": false}");
        // The five-second limit leaves room for the refresh; latitude 55.76 shows that the move
        // arrived together with the end.
        StandIn.awaitMain(Duration.ofSeconds(5), () -> !seen.get().isActive());
        assertEquals(55.76, seen.get().getLatitude(), 0.0);
        CoroutineScopeKt.cancel(screen, null);
    }
}
