/*
 * Checks that GetTimeRelativeServerTime shifts an elapsed-clock reading by the pair that
 * GetLoginServerTime holds.
 */
package servertime;

import static org.junit.Assert.assertEquals;

import common.TimeSpan;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The device's elapsed clock turned into the server's time. */
public class ServerTimeTest {
    @Test
    public void theServersTimeMovesOnWithTheElapsedClock() {
        GetLoginServerTime loginServerTime = new GetLoginServerTime();
        GetTimeRelativeServerTime serverTime = new GetTimeRelativeServerTime(loginServerTime);
        // Before any login time is set, every reading maps to 0.
        assertEquals(0L, serverTime.invoke(new TimeSpan(5_000, TimeUnit.MILLISECONDS)).millis());

        loginServerTime.set(new TimeSpan(1_700_000_000L, TimeUnit.SECONDS), new TimeSpan(400_000, TimeUnit.MILLISECONDS));

        // The server showed 1,700,000,000 s at elapsed 400,000 ms; at elapsed 500,000 ms, 100,000
        // ms later, the result is 1,700,000,000,000 + 100,000 = 1,700,000,100,000 ms.
        assertEquals(1_700_000_100_000L, serverTime.invoke(new TimeSpan(500_000, TimeUnit.MILLISECONDS)).millis());
    }
}
