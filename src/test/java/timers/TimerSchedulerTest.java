/*
 * Runs TimerScheduler on the main dispatcher under Robolectric. The paused main looper moves only
 * as the test idles it, so the progress the scheduler publishes can be checked at each step of
 * virtual time.
 */
package timers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import timer.TimerRequest;

@RunWith(RobolectricTestRunner.class)
public class TimerSchedulerTest {
    @Test
    public void countdownTicksThenFinishes() {
        TimerScheduler scheduler = new TimerScheduler(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), new Timers());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        AtomicBoolean finished = new AtomicBoolean();

        scheduler.startTimer(TimerRequest.TimerCode.Companion.getArrival(), "wait", 1500,
                () -> Unit.INSTANCE, () -> { finished.set(true); return Unit.INSTANCE; });
        // idle runs what is due now without moving the clock, so progress still shows the full
        // 1500 ms.
        looper.idle();
        assertEquals(1500L, scheduler.getResults().getValue().getProgressMs());

        looper.idleFor(Duration.ofMillis(500));
        // Progress counts down: 1500 - 500 leaves 1000 ms, and the finish callback has not run
        // yet.
        assertEquals(1000L, scheduler.getResults().getValue().getProgressMs());
        assertFalse(finished.get());

        looper.idleFor(Duration.ofMillis(1000));
        assertTrue(finished.get());
        // 500 + 1000 reaches the 1500 ms duration, so the second callback has run and the
        // published result is cleared to null.
        assertNull(scheduler.getResults().getValue());
    }
}
