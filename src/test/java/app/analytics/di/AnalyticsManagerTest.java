/*
 * Each test builds an AnalyticsManager from EventProcessorFactory over an AnalyticsSession and a
 * BatchManager. Both are wired with lambdas that return fixed values, so no app graph is needed.
 * Initialization starts when the StartSession system event is logged, and the test polls it
 * through the session repository's state. The send test skips that step: it sets the config and
 * session directly and calls sendStored under runBlocking.
 */
package app.analytics.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.analytics.batch.BatchManager;
import app.analytics.repository.ConfigRepository;
import app.analytics.repository.EventsRepository;
import app.analytics.repository.HostRepository;
import app.analytics.repository.SessionRepository;
import app.auth.GetRemoteConfig;
import app.install.GetInstallSource;

import com.priravik.analytics.data.entity.SystemEvent;
import com.priravik.analytics.data.models.AnalyticsTransferConfig;
import com.priravik.analytics.data.models.InitializationState;
import com.priravik.analytics.data.models.PriravikAnalyticsConfig;

import config.ConfigurationApk;
import connection.ObserveConnection;

import Em.Q_2;

import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;

import launcher.AppLauncher;
import mcc.GetMcc;
import net.pelrira.ToolingInterceptor;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The analytics initialization's failure branches (no config; a config that ConfigRepository
 * refuses), each of which leaves the events stored and unsent, and a send that fails, which keeps
 * its batch for the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so these repositories start empty every time.
     */
    private final ConfigRepository config = new ConfigRepository();
    private final HostRepository host = new HostRepository();
    private final SessionRepository session = new SessionRepository();
    private final EventsRepository events = new EventsRepository();
    /**
     * Each test assigns this field. The session's manager provider reads it when called, so
     * analyticsSession can be built before it is set.
     */
    private AnalyticsManager manager;

    @After
    public void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void withoutAServerAddressThereIsNoConfigAndTheInitializationFails() throws Exception {
        String serverUrl = System.getProperty("server.url");
        // An empty server address leaves no config to fetch. The finally block restores or clears
        // the property so later tests see the real value.
        System.setProperty("server.url", "");
        try {
            manager = EventProcessorFactory.newInstance(analyticsSession(), host, config, session, events, batchManager());
            startAndAwaitTheInitialization();
        } finally {
            if (serverUrl == null) System.clearProperty("server.url");
            else System.setProperty("server.url", serverUrl);
        }
        assertEquals(InitializationState.Failed, session.initializationState().getValue());
        // No host was set up, so the events path resolves to null.
        assertNull(host.url("analytics/events"));
        manager.logEvent("bMenuTabOpen", Map.of("id_order", "7"));
        // Events logged after the failed initialization are still stored.
        awaitStored(1);
        assertEquals("bMenuTabOpen", events.batch(10).get(0).getName());
    }

    @Test
    public void aRefusedConfigFailsTheInitializationAfterTheHostIsSetUp() throws Exception {
        AnalyticsSession real = analyticsSession();
        // Only emitEvent is replaced. It returns a config whose first transfer value is 0, where
        // the accepted config in the third test has 2. State observation still comes from the real
        // session.
        SessionEventSource refused = new SessionEventSource() {
            @Override
            public Object emitEvent(Continuation<? super PriravikAnalyticsConfig> continuation) {
                return new PriravikAnalyticsConfig(new AnalyticsTransferConfig(0, 5000, null));
            }

            @Override
            public Q_2<?> observeState() {
                return real.observeState();
            }
        };
        manager = EventProcessorFactory.newInstance(refused, host, config, session, events, batchManager());
        startAndAwaitTheInitialization();

        assertEquals(InitializationState.Failed, session.initializationState().getValue());
        // The host is set up before the config is refused, so its url exists even though
        // initialization failed.
        assertNotNull(host.url("analytics/events"));
        assertNull(config.getConfigFlow().getValue());
        // A second start after the failure does not initialize again.
        manager.logEvent(SystemEvent.StartSession.name(), Map.of());
        // There is no state change to poll for here, so the test waits a fixed time before
        // checking that no session was started.
        Thread.sleep(200);
        assertNull(session.getSessionId());
    }

    @Test
    public void aFailedSendKeepsTheBatchAndASentOneLeavesTheStore() throws Exception {
        AppLauncher.startServer();
        String standIn = System.getProperty("server.url");
        BatchManager batches = batchManager();
        // The batch config is accepted with 2 as its first value. initSession supplies the session
        // id that the expected body contains.
        assertTrue(config.applyConfig(new PriravikAnalyticsConfig(new AnalyticsTransferConfig(2, 5000, null))));
        assertTrue(session.initSession());
        events.addEvent("first", Map.of("n", 1));
        events.addEvent("second", Map.of());
        events.addEvent("third", Map.of());

        host.initialize(StateFlowKt.MutableStateFlow(standIn + "nowhere/"));
        assertFalse(send(batches));
        assertEquals(3, events.batch(10).size());

        host.initialize(StateFlowKt.MutableStateFlow(standIn));
        assertTrue(send(batches));
        assertTrue(events.batch(10).isEmpty());
        String received = AppLauncher.get("dispatcher/analytics");
        // The expected body is a JSON array in logged order. The first event's params hold strings
        // (1 becomes "1") and the id from initSession.
        assertTrue(received, received.matches("(?s)\\[\\{\"Name\":\"first\",\"Time\":\\d+,\"Params\":\\{\"n\":\"1\"},\"Session\":\\{\"Id\":\""
                + session.getSessionId() + "\".*\"Name\":\"second\".*\"Name\":\"third\".*"));
    }

    private AnalyticsSession analyticsSession() {
        // The providers return fixed values: the user resolves to user-1 and the pseudo UUID
        // source to token. The manager is read through the field when the provider is called.
        return AnalyticsSessionFactory.create(() -> app, () -> manager, () -> (app.user.Resolver) c -> "user-1", () -> 3L,
                () -> "101", Locale::getDefault, () -> null, () -> new ConfigurationApk(app),
                () -> (PseudoUuidSource) c -> "token", () -> "true").get();
    }

    private BatchManager batchManager() {
        // The BatchManager runs on the default dispatcher and shares the test's repositories. A
        // send therefore reads the events, session, config and host that the test set up.
        ContextProvider context = ContextProviderFactory.create(() -> app, () -> new ConfigurationApk(app), () -> c -> "user-1",
                GetInstallSource::new, () -> new GetMcc(app), () -> new ObserveConnection(app), GetRemoteConfig::new).get();
        return new BatchManager(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), events, session, config, host, context,
                OkHttpClientFactory.create(OkHttpClient::new, () -> config, ToolingInterceptor::new));
    }

    /**
     * Polls every 50 ms for up to 100 rounds, about 5 s, until the state leaves Unknown. On
     * timeout it returns without failing and leaves the check to the assertions.
     */
    private void startAndAwaitTheInitialization() throws InterruptedException {
        manager.logEvent(SystemEvent.StartSession.name(), Map.of());
        for (int i = 0; i < 100 && session.initializationState().getValue() == InitializationState.Unknown; i++) {
            Thread.sleep(50);
        }
    }

    /**
     * Uses the same 50 ms polling, up to about 5 s, until at least count events are stored.
     */
    private void awaitStored(int count) throws InterruptedException {
        for (int i = 0; i < 100 && events.batch(10).size() < count; i++) {
            Thread.sleep(50);
        }
    }

    private static boolean send(BatchManager batches) throws InterruptedException {
        // runBlocking passes its continuation to the suspending sendStored and casts the result.
        // true means the batch was sent.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> batches.sendStored(continuation));
    }
}
