/*
 * Turns commission-screen events into named calls on one Analytics instance. Each method sends a
 * fixed event name with any ids converted to decimal strings. Events with one value pass a key and
 * value to e. The calculator event passes a Params holding two values to b. Bare events call a
 * with only the name.
 */
package app.commission.presentation;

import analytics.Analytics;
import analytics.Params;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionAnalytics {

    private final Analytics api;

    public CommissionAnalytics(Analytics api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Example: connection 12 and tariff 3 send id_connection "12" and id_tariff "3" under
     * bCalculatorCommission.
     */
    public final void logCalculatorCommission(int connectionId, int tariffId) {
        Params params = new Params(null, 1, null);
        params.put("id_connection", String.valueOf(connectionId));
        params.put("id_tariff", String.valueOf(tariffId));
        this.api.b("bCalculatorCommission", params);
    }

    /**
     * link must be non-null and is sent unchanged as the link value.
     */
    public final void logEarnMoreItemClick(String link) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.api.e("bEarnMoreItemPersonalCommission", "link", link);
    }

    public final void logOrgPersonalCommission() {
        this.api.a("bOrgPersonalCommission");
    }

    public final void logOrgPersonalCommissionSave(int connectionId) {
        this.api.e("bOrgPersonalCommissionSave", "id_connection", String.valueOf(connectionId));
    }

    public final void logOrgPersonalCommissionView(int connectionId) {
        this.api.e("сOrgPersonalCommission", "id_connection", String.valueOf(connectionId));
    }

    public final void logPersonalCommissionWarning() {
        this.api.a("bPersonalCommisionWarning");
    }

    public final void logTariffPersonalCommission() {
        this.api.a("bTariffPersonalCommission");
    }

    public final void logTariffPersonalCommissionSave(int tariffId) {
        this.api.e("bTariffPersonalCommissionSave", "id_tariff", String.valueOf(tariffId));
    }

    public final void logTariffPersonalCommissionView(int tariffId) {
        this.api.e("cTariffPersonalCommission", "id_tariff", String.valueOf(tariffId));
    }

    public final void showPersonalCommission() {
        this.api.a("pPersonalCommission");
    }

    public final void showPersonalCommissionWarning() {
        this.api.a("pPersonalCommisionWarning");
    }

    /**
     * true sends state "hide" and false sends "more", so the value names the action now offered,
     * not the current state.
     */
    public final void toggleInfoPersonalCommission(boolean isOpen) {
        this.api.e("bInfoPersonalCommission", "state", isOpen ? "hide" : "more");
    }
}
