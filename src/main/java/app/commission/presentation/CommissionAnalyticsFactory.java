/*
 * Provider-style factory that makes a new CommissionAnalytics on each get, asking the wrapped
 * provider for an Analytics every time. The companion holds the construction logic, and the static
 * create only forwards to it.
 */
package app.commission.presentation;

import javax.inject.Provider;
import Fj.d_2;

import analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommissionAnalyticsFactory implements d_2 {

    public static final Companion companion = new Companion(null);

    /**
     * Stays unresolved until get, so Analytics is only looked up when a CommissionAnalytics is
     * built.
     */
    private final Provider api;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CommissionAnalyticsFactory create(Provider api) {
            Intrinsics.checkNotNullParameter(api, "api");
            return new CommissionAnalyticsFactory(api);
        }

        public final CommissionAnalytics newInstance(Analytics api) {
            Intrinsics.checkNotNullParameter(api, "api");
            return new CommissionAnalytics(api);
        }
    }

    public CommissionAnalyticsFactory(Provider api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public static final CommissionAnalyticsFactory create(Provider api) {
        return companion.create(api);
    }

    @Override
    public CommissionAnalytics get() {
        Companion companion2 = companion;
        Object obj = this.api.get();
        // A null from the provider fails this check before the cast, so CommissionAnalytics is
        // never built around null.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return companion2.newInstance((Analytics) obj);
    }
}
