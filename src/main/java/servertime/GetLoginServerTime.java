package servertime;

import common.TimeSpan;

import java.util.concurrent.TimeUnit;

/**
 * The server's clock as a server reply gave it (each update_ex reply, DriverService), pinned to the
 * moment of the device's elapsed-realtime clock at which the reply arrived. Empty until set.
 */
public class GetLoginServerTime {

    /**
     * Server time minus elapsed time, in milliseconds; null until set.
     */
    private volatile Long offsetMs;

    public void set(TimeSpan serverTime, TimeSpan receivedAt) {
        offsetMs = serverTime.millis() - receivedAt.millis();
    }

    /**
     * The server's time at the given elapsed-realtime moment, or null before any server time was
     * set.
     */
    public TimeSpan invoke(TimeSpan elapsedRealtime) {
        Long offset = offsetMs;
        return offset == null ? null : new TimeSpan(elapsedRealtime.millis() + offset, TimeUnit.MILLISECONDS);
    }
}
