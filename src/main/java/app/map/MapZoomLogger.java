/*
 * Sends a map zoom level to analytics as a "MapUserAction" event whose "zoom" parameter holds the
 * level as text.
 */
package app.map;

import analytics.Analytics;
import analytics.EventParams;

import kotlin.jvm.internal.Intrinsics;

public final class MapZoomLogger {

    private final Analytics api;

    public MapZoomLogger(Analytics api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final void logZoomChange(double zoom) {
        EventParams params = new EventParams(null, 1, null);
        // The double is written with String.valueOf, so 12.5 becomes "12.5" and 12.0 becomes
        // "12.0".
        params.put("zoom", String.valueOf(zoom));
        this.api.logEvent("MapUserAction", params);
    }
}
