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

/** The screens' command queue: a failed request reaches its command as an error text, and a screen's stop drops its commands. */
@RunWith(RobolectricTestRunner.class)
public class CommandInvokerTest {

    @Test
    public void aFailedRequestGivesTheErrorAndCancelDropsTheScreensCommands() {
        List<String> results = new ArrayList<>();
        CommandInvoker invoker = new CommandInvoker();

        invoker.enqueue(new RCommand<String>() {
            @Override
            public Object request(Continuation<? super Object> continuation) {
                throw new IllegalStateException("Order is gone");
            }

            @Override
            public void afterRequest(String data, EventArgs args) {
                results.add(args.Success + " " + args.getErrorMessage(RuntimeEnvironment.getApplication()));
            }
        }, "screen-1");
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

        assertEquals(List.of("false Order is gone"), results);
    }
}
