/*
 * Each command is an anonymous RCommand. Its request is the Kotlin suspend function as seen from
 * Java: it takes a Continuation and returns either a result or the value of another suspend call,
 * such as DelayKt.delay. Results are written to a list by afterRequest. The delays finish only
 * once idleMainLooper moves the main looper's clock forward by the given span, so the tests need
 * no real waiting.
 */
package commands;

import static org.junit.Assert.assertEquals;

import com.priravik.driver.feature.commandinvoker.command.common.request.EventArgs;
import com.priravik.driver.feature.commandinvoker.command.common.request.RCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The screens' command queue: a failed request reaches its command as an error text, a screen's stop
 * drops its commands, and a command waits for the one before it (an older poll's reply never lands
 * over a newer one's).
 */
@RunWith(RobolectricTestRunner.class)
public class CommandInvokerTest {

    @Test
    public void aFailedRequestGivesTheErrorAndCancelDropsTheScreensCommands() {
        List<String> results = new ArrayList<>();
        CommandInvoker invoker = new CommandInvoker();

        invoker.enqueue(new RCommand<String>() {
            @Override
            public Object request(Continuation<? super Object> continuation) {
                // A request that throws: afterRequest must get Success false and the exception's
                // message as the error text.
                throw new IllegalStateException("Order is gone");
            }

            @Override
            public void afterRequest(String data, EventArgs args) {
                results.add(args.Success + " " + args.getErrorMessage(RuntimeEnvironment.getApplication()));
            }
        }, "screen-1");
        // A 60-second request under its own tag, cancelled before time moves. After 61 seconds it
        // still must not have reported.
        invoker.enqueue(new RCommand<Object>() {
            @Override
            public Object request(Continuation<? super Object> continuation) {
                return DelayKt.delay(60_000L, continuation);
            }

            @Override
            public void afterRequest(Object data, EventArgs args) {
                results.add("late " + args.Success);
            }
        }, "screen-2");
        invoker.cancel("screen-2");
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);

        // Only the failed command reported; the cancelled one added nothing.
        assertEquals(List.of("false Order is gone"), results);
    }

    @Test
    public void aCommandRunsAfterTheOneEnqueuedBeforeIt() {
        List<String> results = new ArrayList<>();
        CommandInvoker invoker = new CommandInvoker();

        // Both commands share the tag "service". The older one takes 5 s and the newer none, so if
        // they ran side by side the newer would report first. Six seconds covers both.
        invoker.enqueue(poll(results, "older", 5_000L), "service");
        invoker.enqueue(poll(results, "newer", 0L), "service");
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        assertEquals(List.of("older", "newer"), results);
    }

    /** A request that takes that long, then notes its name. */
    private static RCommand<Object> poll(List<String> results, String name, long takesMs) {
        return new RCommand<Object>() {
            @Override
            public Object request(Continuation<? super Object> continuation) {
                return DelayKt.delay(takesMs, continuation);
            }

            @Override
            public void afterRequest(Object data, EventArgs args) {
                results.add(name);
            }
        };
    }
}
