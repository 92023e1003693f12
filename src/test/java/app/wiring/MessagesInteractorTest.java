/*
 * Posts two messages on StandIn's dispatcher/messages and fetches them through MessagesInteractor
 * over StandIn's http client. It acknowledges the first, then checks that only the second is
 * fetched after that and that a second acknowledge throws ApiException.
 */
package app.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import api.ApiException;
import com.priravik.remote.dto.push.PushMessage;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import order.StandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver's messages that the dispatcher posts on the server's stand-in, fetched and acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class MessagesInteractorTest {
    private final StandIn standIn = new StandIn();
    /**
     * The interactor talks only to this test instance's StandIn through its http client.
     */
    private final MessagesInteractor interactor = new MessagesInteractor(standIn.http);

    @After
    public void stop() {
        standIn.stop();
    }

    /**
     * The helper bridges Java to the interactor's suspend functions through runBlocking. Its cast
     * is unchecked: a wrong T fails only where the result is used.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function1<Continuation, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    @Test
    public void anAcknowledgedMessageIsNotFetchedAgain() throws Exception {
        // This message gives no ShowType, yet it is expected back as a Dialog; the second one asks
        // for Notification.
        standIn.call("dispatcher/messages", "{\"Title\": \"Fuel\", \"Message\": \"Discount today\", \"PositiveButton\": {\"Title\": \"OK\"}}");
        standIn.call("dispatcher/messages", "{\"Message\": \"Shift ends at 22\", \"ShowType\": \"Notification\"}");

        List<PushMessage> messages = run(c -> interactor.getMessages(c));
        // The two messages come back in the order they were posted.
        assertEquals(2, messages.size());
        PushMessage first = messages.get(0);
        assertEquals("Fuel", first.getTitle());
        assertEquals(PushMessage.ShowType.Dialog, first.getShowType());
        assertEquals("OK", first.getPositiveButton().getTitle());
        assertEquals(PushMessage.ShowType.Notification, messages.get(1).getShowType());

        run(c -> interactor.acknowledge(first.getId(), c));
        List<PushMessage> left = run(c -> interactor.getMessages(c));
        // After the acknowledge, the next fetch returns only the second message's text.
        assertEquals(List.of("Shift ends at 22"), left.stream().map(PushMessage::getMessage).toList());
        // A message acknowledged once is gone: acknowledging it again is refused.
        assertThrows(ApiException.class, () -> run(c -> interactor.acknowledge(first.getId(), c)));
    }
}
