package app.providers;

import analytics.Params;

/** Analytics parameters that carry the driver's status. */
public final class StatusParams {
    private StatusParams() {
    }

    public static Params of(String status) {
        return Params.of("status", status);
    }
}
