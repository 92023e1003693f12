/*
 * Turns commission calculator and reduce-commission actions into analytics events on the wrapped
 * Analytics instance. Each method either logs a bare event name or fills a fresh Params with
 * string values and logs it under a fixed event name. No state is kept between calls. Booleans
 * pass through util.EventProcessor.toParamValue and are then turned into strings.
 */
package commission;

import analytics.Analytics;
import analytics.Params;

import kotlin.collections.CollectionsKt;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionAnalytics {
    private final Analytics api;

    public CommissionAnalytics(Analytics api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Ids are sent as decimal strings, so connection 42 becomes "42".
     */
    public final void trackCalculatorOpen(int connectionId, int tariffId) {
        Params params = new Params(null, 1, null);
        params.put("id_connection", String.valueOf(connectionId));
        params.put("id_tariff", String.valueOf(tariffId));
        this.api.logEventWithParams("pCalculatorCommissionOpen", params);
    }

    /**
     * Logged under a different event name from trackValueItem, although both carry key and
     * is_done.
     */
    public final void trackCommissionItem(String key, boolean isDone, String link) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(link, "link");
        Params params = new Params(null, 1, null);
        params.put("key", key);
        params.put("is_done", String.valueOf(util.EventProcessor.toParamValue(Boolean.valueOf(isDone))));
        params.put("link", link);
        this.api.logEventWithParams("bCalculatorCommissionItem", params);
    }

    public final void trackValueItem(String key, boolean value, boolean isDone) {
        Intrinsics.checkNotNullParameter(key, "key");
        Params params = new Params(null, 1, null);
        params.put("key", key);
        params.put("value", String.valueOf(util.EventProcessor.toParamValue(Boolean.valueOf(value))));
        params.put("is_done", String.valueOf(util.EventProcessor.toParamValue(Boolean.valueOf(isDone))));
        this.api.logEventWithParams("cCalculatorCommissionItem", params);
    }

    public final void trackReduceAction() {
        this.api.logEvent("bReduceCommissionAction");
    }

    public final void trackReduceItem(String key, String link) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(link, "link");
        Params params = new Params(null, 1, null);
        params.put("key", key);
        params.put("link", link);
        this.api.logEventWithParams("bReduceCommissionItem", params);
    }

    public final void trackReduceOpen() {
        this.api.logEvent("pReduceCommissionOpen");
    }

    public final void trackAddDopInfo(Set<String> addDopInfo) {
        Intrinsics.checkNotNullParameter(addDopInfo, "addDopInfo");
        // Joins with commas and no prefix or suffix. A limit of -1 means nothing is truncated, so
        // the "..." marker never appears. An empty set sends an empty string, and element order
        // follows the set's own iteration order, so {"a","b"} may log "a,b".
        this.api.logEventWithParam("bCalculatorCommissionAction", "addDopInfo", CollectionsKt.joinToString(addDopInfo, ",", "", "", -1, "...", null));
    }
}
