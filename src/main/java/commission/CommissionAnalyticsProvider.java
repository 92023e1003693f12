/*
 * Supplies CommissionAnalytics objects through the Factory interface. get resolves the Analytics
 * provider and wraps the result in a new CommissionAnalytics on every call, so separate calls
 * never share a wrapper. The companion holds the construction steps and has no state.
 */
package commission;

import analytics.Analytics;
import Fj.Factory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CommissionAnalyticsProvider implements Factory {
    public static final ProviderFactory Companion = new ProviderFactory(null);
    private final Provider api;

    public CommissionAnalyticsProvider(Provider api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public CommissionAnalytics get() {
        ProviderFactory factory = Companion;
        // Analytics is resolved at each get, not at construction, so nothing is fetched before the
        // first call.
        Object obj = this.api.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return factory.createAnalytics((Analytics)obj);
    }

    public static final CommissionAnalyticsProvider create(Provider api) {
        return Companion.create(api);
    }

    public static final class ProviderFactory {
        /**
         * The marker is ignored; this only forwards to the private constructor.
         */
        public ProviderFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ProviderFactory() {
        }

        public final CommissionAnalyticsProvider create(Provider api) {
            Intrinsics.checkNotNullParameter(api, "api");
            return new CommissionAnalyticsProvider(api);
        }

        public final CommissionAnalytics createAnalytics(Analytics api) {
            Intrinsics.checkNotNullParameter(api, "api");
            return new CommissionAnalytics(api);
        }
    }
}
