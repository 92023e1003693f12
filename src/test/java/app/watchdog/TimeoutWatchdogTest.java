/*
 * Checks TimeoutWatchdog with a counting listener. A watchdog given 10 is left to run out: it must
 * tell the listener once and set timedOut. A watchdog given 10_000 has its latch counted down
 * first: it must finish without calling the listener. join is called on each before its state is
 * checked.
 */
package app.watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TimeoutWatchdogTest {
    @Test
    public void ownerIsToldOnlyWhenTheTimeRunsOut() throws InterruptedException {
        AtomicInteger timeouts = new AtomicInteger();
        TimeoutListener owner = timeouts::incrementAndGet;

        TimeoutWatchdog expiring = new TimeoutWatchdog(owner, 10);
        expiring.join();
        assertEquals(1, timeouts.get());
        assertTrue(expiring.timedOut);

        TimeoutWatchdog released = new TimeoutWatchdog(owner, 10_000);
        // Counting the latch down before the time runs out is what releases the watchdog without a
        // timeout.
        released.latch.countDown();
        released.join();
        // The count is still 1, so the released watchdog added no call.
        assertEquals(1, timeouts.get());
        assertFalse(released.timedOut);
    }
}
