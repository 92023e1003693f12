package app.timer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The one java.util.Timer that the panels run their repeating view tasks on. cancel() stops it
 * with every task on it; the next schedule starts a new one.
 */
public final class TimerScheduler {
    private static Timer timer;

    private TimerScheduler() {
    }

    public static synchronized void schedule(TimerTask task, long delay, long period) {
        if (timer == null) {
            timer = new Timer("TimerScheduler", true);
        }
        timer.schedule(task, delay, period);
    }

    public static synchronized void purge() {
        if (timer != null) {
            timer.purge();
        }
    }

    public static synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
