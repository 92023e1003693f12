package servertime;

import common.TimeSpan;

import java.util.concurrent.TimeUnit;

/**
 * Turns a moment of the device's elapsed-realtime clock into the server's time. Before the server
 * has given its time the answer is 0, which callers read as "server time unknown".
 */
public class GetTimeRelativeServerTime {

    private final GetLoginServerTime loginServerTime;

    public GetTimeRelativeServerTime(GetLoginServerTime loginServerTime) {
        this.loginServerTime = loginServerTime;
    }

    public TimeSpan invoke(TimeSpan elapsedRealtime) {
        TimeSpan serverTime = loginServerTime.invoke(elapsedRealtime);
        return serverTime != null ? serverTime : new TimeSpan(0L, TimeUnit.MILLISECONDS);
    }
}
