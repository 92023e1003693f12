package tracking;

import analytics.Analytics;
import analytics.Params;

import com.priravik.remote.dto.update_ex.StatusDto;

/**
 * Reports each change of the driver's status that DriverService sees to analytics.
 */
public class StatusTracker {

    private final Analytics analytics;

    public StatusTracker(Analytics analytics) {
        this.analytics = analytics;
    }

    public void record(StatusDto.TypeDto type) {
        analytics.logEvent("status_changed", Params.of("status", type.name()));
    }
}
