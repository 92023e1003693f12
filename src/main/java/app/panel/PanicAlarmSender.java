/*
 * Sends fixed panic-alarm event keys through Analytics. PanicAlarmView calls sendAlarmNo on
 * cancel, sendAlarmOk on confirm and sendSilentAlarm when its countdown expires.
 */
package app.panel;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class PanicAlarmSender {

    private final Analytics api;

    public PanicAlarmSender(Analytics api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final void sendAlarmNo() {
        this.api.send("bAlarmNo");
    }

    public final void sendAlarmOk() {
        this.api.send("bAlarmOk");
    }

    public final void sendSilentAlarm() {
        this.api.send("sAlarm");
    }
}
