package app.watchdog;

/** Told by a TimeoutWatchdog when its time ran out before it was released. */
public interface TimeoutListener {
    void onTimeout();
}
