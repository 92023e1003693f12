/*
 * The test calls DriverAssignedClosedHandler twice, with the holder left in Idle both times. It
 * then checks the last two EventLog entries: the first carries the order id as text and screen
 * overlay, the second screen push.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import app.driver.DriverAssignedClosedHandler;

import java.util.List;
import java.util.Map;

import order.autocancel.ViewStateHolder;

import org.junit.Test;

public class AnalyticsLogTest {

    @Test
    public void aClosedOrderIsLoggedWithWhereItWasShown() {
        ViewStateHolder display = new ViewStateHolder();
        DriverAssignedClosedHandler handler = new DriverAssignedClosedHandler(new AnalyticsTracker(), display);

        display.setState(ViewStateHolder.State.Idle.INSTANCE);
        handler.onTime(42);
        handler.onTime(43);

        List<EventLog.Entry> entries = EventLog.INSTANCE.entries();
        // EventLog is a shared INSTANCE, so only its newest entries are read.
        EventLog.Entry overlay = entries.get(entries.size() - 2);
        assertEquals("sDriverAssignedClosed", overlay.name);
        assertEquals(Map.of("id_order", "42", "screen", "overlay"), overlay.params);
        assertEquals("push", entries.get(entries.size() - 1).params.get("screen"));
    }
}
