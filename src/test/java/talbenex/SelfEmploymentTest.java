/*
 * Builds each self-employment view model by hand from providers that share one HTTP client and one
 * status cache, and posts the tax service's answers to the dispatch server between steps. The
 * server keeps the number sent and the status across calls within a test, so later pages see what
 * earlier ones did. LiveData and flow outputs are recorded as they arrive and polled, with the
 * main looper idled, until an expected value appears.
 */
package talbenex;

import javax.inject.Provider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.priravik.screen.self_employment.TalbeNexViewModel;
import com.priravik.screen.self_employment.accept_request.AcceptRequestViewModel;
import com.priravik.screen.self_employment.connected.TalbeNexConnectedViewModel;
import com.priravik.screen.self_employment.details.TalbeNexDetailsAction;
import com.priravik.screen.self_employment.details.TalbeNexDetailsViewModel;
import com.priravik.screen.self_employment.logic.DisableTalbeNexMode;
import com.priravik.screen.self_employment.enter_inn.DelegatingViewModelFactory;
import com.priravik.screen.self_employment.enter_inn.EnterInnViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cache.CacheStore;
import config.ConfigurationApk;
import dispatch.DispatchServer;
import events.AppEvent;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import status.RequestState;
import status.StatusObserverProvider;
import status.StatusResetterProvider;
import status.TalbeNexStatusCache;
import status.TalbeNexStatusCacheProvider;
import status.TalbeNexStatusRepositoryProvider;

/**
 * The self-employment screens' view models, on the providers that app.talbenex.TalbeNexComponent
 * joins, against the dispatch server's stand-in: the server's status opens the matching page; a
 * taxpayer number sent from the entry page moves the driver on to the wait page, or shows the
 * server's refusal; the tax service's answers lead to the accept-request page (which opens the tax
 * service's app in the store) and the connected page (which switches the mode off); the details page
 * follows the server's links.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfEmploymentTest {
    /**
     * A new server for each test, started in start() and stopped in stop(), so no status carries
     * over from one test to the next.
     */
    private DispatchServer server;
    private Provider<RemoteStatusRepository> remote;
    /**
     * Every view model built in a test gets its cache through this provider, over the single
     * CacheStore made in start(), so all of them see one cached status.
     */
    private Provider<TalbeNexStatusCache> statusCache;

    @Before
    public void start() throws Exception {
        server = DispatchServer.start(0);
        // Set before the next line builds the client from ConfigurationApk's server URL.
        System.setProperty("server.url", server.url());
        network.HttpClient client = new Wg.j_2(new ConfigurationApk(RuntimeEnvironment.getApplication()).getServerUrl(), new OkHttpClient());
        CacheStore cacheStore = new CacheStore();
        // Both providers hand out objects over the client and CacheStore built here, and each test
        // gets fresh ones.
        remote = HttpStatusProvider.create(() -> client);
        statusCache = TalbeNexStatusCacheProvider.create(() -> cacheStore);
    }

    @After
    public void stop() {
        server.stop();
    }

    private TalbeNexViewModel screen() {
        // Builds a new view model on each call, so each call reads the current status afresh; the
        // same resetter provider fills both of the last two parameters.
        return new TalbeNexViewModel(StatusObserverProvider.create(statusCache).get(),
                TalbeNexStatusRepositoryProvider.create(statusCache, remote).get(),
                StatusResetterProvider.create(statusCache), StatusResetterProvider.create(statusCache));
    }

    private EnterInnViewModel enterInn() {
        // The entry page's factory comes through DelegatingViewModelFactory over a
        // DelegateFactory, and the page gets an empty SavedStateHandle, so it starts with no
        // number carried in.
        DelegateFactory delegate = new DelegateFactory(TalbeNexProvider.create(remote, statusCache), RemoteSourceProvider.create(remote), AppEvent::new);
        EnterInnViewModel.Factory factory = (EnterInnViewModel.Factory) DelegatingViewModelFactory.create(delegate).get();
        return factory.create(new SavedStateHandle());
    }

    /** The tax service's answer, as the stand-in's dispatcher call gives it. */
    private void taxService(String body) throws Exception {
        // Sent with a client of its own, straight to the server; the response is closed unread,
        // because only the server's change of state matters.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "dispatcher/self-employment")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build()).execute().close();
    }

    private static List<Object> record(LiveData<?> data) {
        List<Object> seen = new ArrayList<>();
        // The observer is never removed, so the list keeps growing for the rest of the test;
        // LiveData also delivers its current value at once if it has one.
        data.observeForever(seen::add);
        return seen;
    }

    /** [expected] once it is among the values seen, else the last value seen after five seconds. */
    private static Object await(List<Object> seen, Object expected) throws InterruptedException {
        // At most 500 passes of 10 ms, about five seconds in all; idling the main looper on each
        // pass delivers values posted to the main thread.
        for (int i = 0; i < 500 && !seen.contains(expected); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Returning the last value instead of a boolean lets a failed assertEquals show what the
        // page did emit; null means nothing was seen.
        return seen.contains(expected) ? expected : seen.isEmpty() ? null : seen.get(seen.size() - 1);
    }

    private static Object await(LiveData<?> data, Object expected) throws InterruptedException {
        return await(record(data), expected);
    }

    @Test
    public void theServersStatusOpensItsPageAndASentNumberLeadsToTheWaitPage() throws Exception {
        TalbeNexViewModel.NavigationEvent enterInn = new TalbeNexViewModel.NavigationEvent.OpenEnterInnScreen(false, false);
        // With no number sent yet, the server's status opens the entry page.
        assertEquals(enterInn, await(screen().getEvents(), enterInn));

        EnterInnViewModel entry = enterInn();
        // A twelve-digit number enables the continue button.
        entry.onEvent(new EnterInnViewModel.Event.InnChanged("500100732259"));
        assertTrue(entry.getState().getValue().isEnabledContinueButton());
        entry.onEvent(EnterInnViewModel.Event.ContinueClicked.INSTANCE);

        assertEquals(EnterInnViewModel.Effect.OpenWaitScreen.INSTANCE, await(entry.getEffects(), EnterInnViewModel.Effect.OpenWaitScreen.INSTANCE));
        // Reads the status straight from the repository, bypassing the view models, to confirm the
        // server now reports the wait state.
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> TalbeNexStatusRepositoryProvider.create(statusCache, remote).get().invoke(c));
        assertEquals(RequestState.Wait.INSTANCE, status);

        // The request waits in the tax service's app: the page asks the driver to accept it there.
        taxService("{\"TalbeNexStatus\": \"FNS_WAIT\"}");
        Object accept = TalbeNexViewModel.NavigationEvent.OpenAcceptRequestScreen.INSTANCE;
        // A new screen view model picks up the changed status when it is created.
        assertEquals(accept, await(screen().getEvents(), accept));
        AcceptRequestViewModel acceptRequest = new AcceptRequestViewModel(TalbeNexProvider.create(remote, statusCache).get(),
                () -> new ConfigurationApk(RuntimeEnvironment.getApplication()));
        acceptRequest.onEvent(new AcceptRequestViewModel.AcceptRequestEvent.OpenFnsAppClicked("tax.app"));
        Object inn = new AcceptRequestViewModel.State("500100732259");
        // The state shows the number sent earlier in this test, read back through the server.
        assertEquals(inn, await(FlowLiveDataConversions.asLiveData(acceptRequest.getState()), inn));
        // The effect carries the package name together with a store link built from it.
        Object store = new AcceptRequestViewModel.AcceptRequestEffect.OpenFnsApp("tax.app", "market://details?id=tax.app");
        assertEquals(store, await(acceptRequest.getEventsLiveData(), store));
    }

    @Test
    public void theConnectedPageSwitchesTheModeOffAndTheEntryPageSaysSo() throws Exception {
        // Sends the number directly through the remote source, skipping the entry page, then moves
        // the tax service's status from wait to ok.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> RemoteSourceProvider.create(remote).get().fetchByInn("500100732259", c));
        taxService("{\"TalbeNexStatus\": \"FNS_WAIT\"}");
        taxService("{\"TalbeNexStatus\": \"FNS_OK\"}");
        // Records one screen's events from here on, so the event that follows the disconnect lands
        // in the same list.
        List<Object> pages = record(screen().getEvents());
        Object connected = TalbeNexViewModel.NavigationEvent.OpenConnectedScreen.INSTANCE;
        assertEquals(connected, await(pages, connected));

        AppEvent appEvent = new AppEvent();
        TalbeNexConnectedViewModel page = new TalbeNexConnectedViewModel(TalbeNexProvider.create(remote, statusCache).get(),
                () -> new DisableTalbeNexMode(remote.get(), statusCache.get()), () -> appEvent);
        page.onEvent(TalbeNexConnectedViewModel.ViewEvent.ConfirmDisconnectFromFns.INSTANCE);
        // After the disconnect, the same screen reopens the entry page, this time with the first
        // flag true.
        Object cancelled = new TalbeNexViewModel.NavigationEvent.OpenEnterInnScreen(true, false);
        assertEquals(cancelled, await(pages, cancelled));
        // The page's state keeps the number, with the flag false.
        Object shown = new TalbeNexConnectedViewModel.State("500100732259", false);
        assertEquals(shown, await(FlowLiveDataConversions.asLiveData(page.getState()), shown));
    }

    @Test
    public void theDetailsPageShowsTheServersLinksAndTheStepsOfJoining() throws Exception {
        taxService("{\"Links\": {\"Smz\": \"https://tax.example/smz\"}}");
        TalbeNexDetailsViewModel details = new TalbeNexDetailsViewModel(TalbeNexProvider.create(remote, statusCache).get());
        Object smzOnly = new TalbeNexDetailsViewModel.State(true, false);
        // Only the Smz link is given, and the state reads (true, false).
        assertEquals(smzOnly, await(FlowLiveDataConversions.asLiveData(details.getState()), smzOnly));

        // Someone already self-employed is not asked to register.
        details.onEvent(new TalbeNexDetailsViewModel.Event.OpenOnboardingClicked(true));
        // The steps are compared as a list with equals, so they must match in exactly this order.
        Object steps = new TalbeNexDetailsViewModel.Effect.OpenOnboarding(Arrays.asList(TalbeNexDetailsAction.SpecifyInn.INSTANCE,
                TalbeNexDetailsAction.DownloadApplication.INSTANCE, TalbeNexDetailsAction.OpenBanner.INSTANCE,
                TalbeNexDetailsAction.AcceptRequest.INSTANCE, TalbeNexDetailsAction.EnjoyBenefits.INSTANCE));
        assertEquals(steps, await(details.getEffects(), steps));
    }

    @Test
    public void aNumberTheServerRefusesShowsItsMessage() throws Exception {
        EnterInnViewModel entry = enterInn();
        entry.onEvent(new EnterInnViewModel.Event.InnChanged("5001"));
        entry.onEvent(EnterInnViewModel.Event.ContinueClicked.INSTANCE);

        // The server refuses the four-digit number, and its message comes back as a snack effect.
        Object refused = new EnterInnViewModel.Effect.ShowSnack("A taxpayer number has 10 or 12 digits");
        Object effect = await(entry.getEffects(), refused);
        assertEquals(refused, effect);
    }
}
