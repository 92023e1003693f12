/*
 * Starts an in-process HTTP server on a free loopback port before each test and points the client
 * under test at it. The handler records each request as method, URI and body, and replies 200 with
 * a receipt only for the path /Fiscalize, 409 with a message for any other. send runs the client's
 * suspending call to completion with runBlocking, so tests assert on what the server recorded and
 * on the reply or the thrown ApiException.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import api.ApiError;
import api.ApiException;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import json.JsonFactory;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's HttpClient against a small server on this machine: a named command, and a server error. Under
 * Robolectric, as the app runs, so that its coroutine threads meet Android's classes in the sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private final List<String> received = new ArrayList<>();
    private HttpServer server;
    private HttpClient client;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back below when the client's base URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The path alone decides the reply; the query string is ignored.
            boolean known = exchange.getRequestURI().getPath().equals("/Fiscalize");
            byte[] reply = (known ? "{\"message\":\"Receipt sent\",\"orderId\":42}" : "{\"message\":\"Auto assignment is off\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // The length is the reply's byte count, sent before the body.
            exchange.sendResponseHeaders(known ? 200 : 409, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        client = new Wg.j_2("http://127.0.0.1:" + server.getAddress().getPort(), new OkHttpClient());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private HttpResponse send(String function, HttpRequest request) throws InterruptedException {
        // runBlocking's continuation goes to the suspending send, so the call blocks until the
        // response arrives or an exception is thrown.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> client.send(function, request, continuation));
    }

    @Test
    public void namedCommandCarriesItsParametersAndItsReplyDecodes() throws Exception {
        HttpRequest request = new HttpRequest();
        request.addParam(new Pair<>("orderId", "42"));
        HttpResponse response = send("Fiscalize", request);
        ApiError reply = JsonFactory.create().decodeFromString(ApiError.Companion.serializer(), response.getBody());
        // The parameter travels as a query string on a GET with an empty body, as the request's
        // method was left unset.
        assertEquals(List.of("GET /Fiscalize?orderId=42 "), received);
        assertEquals("Receipt sent", reply.getMessage());
    }

    @Test
    public void errorStatusThrowsTheServersApiError() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setBody("{\"id\":\"7\"}");
        // The 409 reply makes send throw; the exception carries the status and the server's
        // message.
        ApiException e = assertThrows(ApiException.class, () -> send("api/v1/auto-assignment/disable", request));
        assertEquals(List.of("POST /api/v1/auto-assignment/disable {\"id\":\"7\"}"), received);
        assertEquals(409, e.getStatusCode());
        assertEquals("Auto assignment is off", e.getDetails());
    }
}
