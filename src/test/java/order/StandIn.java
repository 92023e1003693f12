package order;

import android.os.Looper;

import com.priravik.remote.dto.update_ex.UpdateExResponseDto;

import dispatch.DispatchServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import json.JsonFactory;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.HttpClient;
import network.HttpMethod;
import network.HttpRequest;
import network.HttpResponse;
import okhttp3.OkHttpClient;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The dispatch server's stand-in (stubs/) for the order screens' tests, with the app's HttpClient
 * as the app graph builds it, pointed at it.
 */
public final class StandIn {
    public final DispatchServer server;
    public final HttpClient http;

    public StandIn() {
        try {
            server = DispatchServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        http = new Wg.j_2(server.url(), new OkHttpClient());
    }

    public void stop() {
        server.stop();
    }

    /** A call as the app sends it: a POST when there is a body. */
    @SafeVarargs
    public final String call(String function, String body, Pair<String, Object>... params) {
        HttpRequest request = new HttpRequest();
        request.addParam(params);
        if (body != null) {
            request.setMethod(HttpMethod.POST);
            request.setBody(body);
        }
        try {
            HttpResponse response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> http.send(function, request, c));
            return response.getBody();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public UpdateExResponseDto poll() {
        return JsonFactory.json.decodeFromString(UpdateExResponseDto.Companion.serializer(), call("update_ex", null));
    }

    /** The dispatcher's order, assigned to the driver at once when autoAssign; the poll that brings it. */
    public UpdateExResponseDto newOrder(boolean autoAssign) {
        if (autoAssign) call("SelectMenuItem", "{\"Id\": \"AutoAssign\", \"Value\": \"1\"}");
        call("dispatcher/orders", "{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
                + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350}");
        return poll();
    }

    /** The state the stand-in keeps for the order (OFFERED, ASSIGNED, ACCEPTED, ..., CANCELLED). */
    public String orderState(long id) {
        Matcher state = Pattern.compile("\"OrderId\":" + id + ",\"State\":\"(\\w+)\"").matcher(call("dispatcher/orders", null));
        if (!state.find()) throw new AssertionError("no order " + id);
        return state.group(1);
    }

    /** Runs the main looper, advance at a time, until done holds; the server's replies come on other threads. */
    public static void awaitMain(Duration advance, BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A deadline rather than a count: on a loaded machine a poll's reply takes longer to land.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            if (advance.isZero()) looper.idle();
            else looper.idleFor(advance);
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    public static void awaitMain(BooleanSupplier done) {
        awaitMain(Duration.ZERO, done);
    }
}
