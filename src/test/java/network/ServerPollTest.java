/*
 * Points the app's graph at a local dispatch server and drives its HTTP client directly, with no
 * screen. pickPort takes a free port once before any test and publishes its URL in server.url;
 * each test restarts the server on that same port, so the address the graph read stays valid. call
 * blocks on the client's suspending send, and poll decodes an update_ex reply and applies its
 * system parameters, so tests can check both the reply and the app's state after it.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.auth.PhoneAuthChecker;
import app.auth.SystemParameterProvider;
import com.priravik.remote.dto.update_ex.StatusDto;
import com.priravik.remote.dto.update_ex.UpdateExResponseDto;
import app.di.DaggerAppComponent;
import com.priravik.driver.DriverApp;
import dispatch.DispatchServer;
import json.JsonFactory;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parameters.SystemParameters;

/**
 * The app's HttpClient, taken from the graph of the app that the manifest starts, is pointed at the
 * dispatch server's stand-in (stubs/) by the server.url setting, polls it with update_ex as
 * DriverService does, and the reply reaches the app's state (the graph's SystemParameters).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerPollTest {
    private static int port;
    private static String savedUrl;
    private DispatchServer server;
    private SystemParameters systemParameters;
    private HttpClient httpClient;

    @BeforeClass
    public static void pickPort() throws Exception {
        // Before the app starts, so that its graph reads the stand-in's address.
        DispatchServer free = DispatchServer.start(0);
        // The server is stopped at once: only its port and URL are kept, and start() reopens it on
        // that port for each test.
        port = free.port();
        // setProperty returns the earlier value, kept so it can be put back after the class.
        savedUrl = System.setProperty("server.url", free.url());
        free.stop();
    }

    @AfterClass
    public static void restoreUrl() {
        // When there was no earlier value, server.url keeps this class's URL.
        if (savedUrl != null) System.setProperty("server.url", savedUrl);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Before
    public void start() throws Exception {
        server = DispatchServer.start(port);
        // The application comes from the manifest, so its component is cast to the generated
        // graph.
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) RuntimeEnvironment.getApplication()).getComponent();
        // The client and the parameters come from the same graph, so poll's update reaches the
        // object the phone-auth check reads.
        httpClient = graph.getHttpClient();
        systemParameters = graph.getSystemParameters();
    }

    private String call(String function, HttpRequest request) throws InterruptedException {
        HttpResponse response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> httpClient.send(function, request, continuation));
        return response.getBody();
    }

    private UpdateExResponseDto poll() throws InterruptedException {
        UpdateExResponseDto reply = JsonFactory.json.decodeFromString(UpdateExResponseDto.Companion.serializer(),
                call("update_ex", new HttpRequest()));
        // OrderUpdateHandler.applyUpdate's first step: the reply's parameters replace the stored ones.
        systemParameters.update(reply.getSystemParameters());
        return reply;
    }

    private static boolean phoneAuth(PhoneAuthChecker checker) throws InterruptedException {
        // The suspending check runs to completion on this thread.
        Boolean enabled = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> checker.isPhoneAuthEnabled(c));
        return enabled;
    }

    @Test
    public void thePollFillsTheSystemParametersThatTheLoginReads() throws Exception {
        PhoneAuthChecker checker = SystemParameterProvider.create(() -> systemParameters).get();
        // Before the first poll the check answers false; the poll below must turn it to true.
        assertFalse(phoneAuth(checker));

        UpdateExResponseDto reply = poll();

        assertEquals(StatusDto.TypeDto.EMPTY, reply.getStatus().getType());
        assertTrue(phoneAuth(checker));
    }

    @Test
    public void aDispatchedOrderIsOfferedAndAcceptingItStartsTheMission() throws Exception {
        HttpRequest order = new HttpRequest();
        order.setMethod(HttpMethod.POST);
        order.setBody("{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
                + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350}");
        // The order is posted through the same client, as a POST to the dispatcher path.
        call("dispatcher/orders", order);

        UpdateExResponseDto offered = poll();
        long id = offered.getOrderInfo().getOrderId();
        assertFalse(offered.getOrderInfo().isAccepted());
        assertEquals("OFFER", offered.getDialogs().get(0).getType());
        assertEquals(StatusDto.TypeDto.EMPTY, offered.getStatus().getType());

        HttpRequest accept = new HttpRequest();
        // Sends the order id as the ID parameter; the next poll must show the same order accepted,
        // a mission-start status and no dialogs left.
        accept.addParam(new Pair<>("ID", id));
        call("OrderAccept", accept);

        UpdateExResponseDto accepted = poll();
        assertEquals(id, accepted.getOrderInfo().getOrderId());
        assertTrue(accepted.getOrderInfo().isAccepted());
        assertTrue(accepted.getStatus().getType().isMissionStart());
        assertTrue(accepted.getDialogs().isEmpty());
    }
}
