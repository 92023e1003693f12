/*
 * Checks that the one-shot streams hand each value only to the observers subscribed when it is
 * posted, with no replay to observers that come later. The first test uses EventChannels' message
 * stream. The second uses AppEvent's calls and the two streams they feed: update requests and
 * show-messages.
 */
package events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.Observer;

import app.events.EventChannels;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's one-shot event streams: the toast channels and the app event bus. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Test
    public void aToastMessageReachesItsObserverOnce() {
        EventChannels channels = new EventChannels();
        // Nobody observes yet, so first must not receive this message; the assertion on first
        // expects only "Order taken".
        channels.postMessage("dropped: nobody listens yet");
        List<String> first = new ArrayList<>();
        channels.getMessages().observeForever(first::add);

        channels.postMessage("Order taken");
        // Drains the main looper so that a delivery queued there reaches first before later
        // subscribes; later's empty list then shows there is no replay.
        ShadowLooper.idleMainLooper();
        List<String> later = new ArrayList<>();
        channels.getMessages().observeForever(later::add);

        assertEquals(List.of("Order taken"), first);
        assertEquals(List.of(), later);
    }

    @Test
    public void busCallsReachTheStreamsTheServiceObserves() {
        AppEvent bus = new AppEvent();
        List<String> requests = new ArrayList<>();
        List<String> messages = new ArrayList<>();
        Observer<String> request = requests::add;
        bus.getUpdateRequests().observeForever(request);
        bus.getShowMessages().observeForever(messages::add);

        bus.track("drive");
        // notifyChanged reaches the update-request stream as a null request, the second entry
        // checked below.
        bus.notifyChanged();
        // The error reaches the show-messages stream as its exception's message text, "Order is
        // gone".
        bus.dispatch(new AppEvent.Error(new IllegalStateException("Order is gone")));
        bus.getUpdateRequests().removeObserver(request);
        // The observer is removed, so this second track must not reach requests, and its size
        // stays 2.
        bus.track("drive");

        assertEquals(2, requests.size());
        assertEquals("drive", requests.get(0));
        assertNull(requests.get(1));
        assertEquals(List.of("Order is gone"), messages);
    }
}
