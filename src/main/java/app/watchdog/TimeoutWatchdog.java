/*
 * Runs a thread that waits up to timeoutMillis for the latch to be counted down. If the wait ends
 * without that, it calls onTimeout on the owner, as long as the owner is still reachable.
 */
package app.watchdog;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutWatchdog extends Thread {
    public TimeoutWatchdog(TimeoutListener owner, long timeoutMillis) {
        // A weak reference, so the waiting thread does not keep the owner alive.
        this.owner = new WeakReference(owner);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // The countdown starts at construction.
        start();
    }

    private final WeakReference owner;
    private final long timeoutMillis;
    final CountDownLatch latch;
    boolean timedOut;

    private final void onTimeout() {
        TimeoutListener t = (TimeoutListener) owner.get();
        if (t != null) {
            t.onTimeout();
            // timedOut is set only after the listener returns, and only when the owner was still
            // reachable.
            timedOut = true;
        }
    }

    @Override  // java.lang.Thread
    public final void run() {
        try {
            // await returns false when the time ran out before the latch was released
            boolean released = latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
            if (!released) {
                onTimeout();
            }
        } catch (InterruptedException e) {
            // An interrupt is treated as running out of time.
            onTimeout();
        }
    }
}
