package talbenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.priravik.screen.self_employment.TalbeNexViewModel;
import com.priravik.screen.self_employment.enter_inn.DelegatingViewModelFactory;
import com.priravik.screen.self_employment.enter_inn.EnterInnViewModel;

import cache.CacheStore;
import config.ConfigurationApk;
import dispatch.DispatchServer;
import events.AppEvent;
import okhttp3.OkHttpClient;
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
 * joins, against the dispatch server's stand-in: the server's status opens the matching page, and a
 * taxpayer number sent from the entry page moves the driver on to the wait page (the server's
 * status becomes Wait), or shows the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfEmploymentTest {
    private DispatchServer server;
    private Yl.a_2<RemoteStatusRepository> remote;
    private Yl.a_2<TalbeNexStatusCache> statusCache;

    @Before
    public void start() throws Exception {
        server = DispatchServer.start(0);
        System.setProperty("server.url", server.url());
        network.HttpClient client = new Wg.j_2(new ConfigurationApk(RuntimeEnvironment.getApplication()).getServerUrl(), new OkHttpClient());
        CacheStore cacheStore = new CacheStore();
        remote = HttpStatusProvider.create(() -> client);
        statusCache = TalbeNexStatusCacheProvider.create(() -> cacheStore);
    }

    @After
    public void stop() {
        server.stop();
    }

    private TalbeNexViewModel screen() {
        return new TalbeNexViewModel(StatusObserverProvider.create(statusCache).get(),
                TalbeNexStatusRepositoryProvider.create(statusCache, remote).get(),
                StatusResetterProvider.create(statusCache), StatusResetterProvider.create(statusCache));
    }

    private EnterInnViewModel enterInn() {
        DelegateFactory delegate = new DelegateFactory(TalbeNexProvider.create(remote, statusCache), RemoteSourceProvider.create(remote), AppEvent::new);
        EnterInnViewModel.Factory factory = (EnterInnViewModel.Factory) DelegatingViewModelFactory.create(delegate).get();
        return factory.create(new SavedStateHandle());
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        Object[] seen = new Object[1];
        data.observeForever(value -> seen[0] = value);
        for (int i = 0; i < 500 && seen[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        @SuppressWarnings("unchecked") T value = (T) seen[0];
        return value;
    }

    @Test
    public void theServersStatusOpensItsPageAndASentNumberLeadsToTheWaitPage() throws Exception {
        assertEquals(TalbeNexViewModel.NavigationEvent.OpenRegisterScreen.INSTANCE, await(screen().getEvents()));

        EnterInnViewModel entry = enterInn();
        entry.onEvent(new EnterInnViewModel.Event.InnChanged("500100732259"));
        assertTrue(entry.getState().getValue().isEnabledContinueButton());
        entry.onEvent(EnterInnViewModel.Event.ContinueClicked.INSTANCE);

        assertEquals(EnterInnViewModel.Effect.OpenWaitScreen.INSTANCE, await(entry.getEffects()));
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> TalbeNexStatusRepositoryProvider.create(statusCache, remote).get().invoke(c));
        assertEquals(RequestState.Wait.INSTANCE, status);
    }

    @Test
    public void aNumberTheServerRefusesShowsItsMessage() throws Exception {
        EnterInnViewModel entry = enterInn();
        entry.onEvent(new EnterInnViewModel.Event.InnChanged("5001"));
        entry.onEvent(EnterInnViewModel.Event.ContinueClicked.INSTANCE);

        Object effect = await(entry.getEffects());
        assertEquals(new EnterInnViewModel.Effect.ShowSnack("A taxpayer number has 10 or 12 digits"), effect);
    }
}
