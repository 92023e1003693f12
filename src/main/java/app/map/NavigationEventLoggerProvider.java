/*
 * Builds NavigationEventLogger instances on demand. Its Analytics dependency comes from an
 * injected javax.inject.Provider, and construction goes through a shared static Factory. Each
 * get() resolves the provider again and returns a new logger. The logger is not reused.
 */
package app.map;

import javax.inject.Provider;
import analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventLoggerProvider implements Fj.d_2 {

    /**
     * A single Factory shared by the static create method and by get().
     */
    public static final Factory factory = new Factory(null);
    private final Provider api;

    public NavigationEventLoggerProvider(Provider api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public static final NavigationEventLoggerProvider create(Provider provider) {
        return factory.create(provider);
    }

    @Override
    public NavigationEventLogger get() {
        Factory instanceFactory = factory;
        // The provider's value must be non-null; a null fails the check below before the cast to
        // Analytics.
        Object value = this.api.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return instanceFactory.createLogger((Analytics) value);
    }

    public static final class Factory {
        /**
         * This overload only delegates to the private constructor. The marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final NavigationEventLoggerProvider create(Provider api) {
            Intrinsics.checkNotNullParameter(api, "api");
            return new NavigationEventLoggerProvider(api);
        }

        public final NavigationEventLogger createLogger(Analytics api) {
            Intrinsics.checkNotNullParameter(api, "api");
            return new NavigationEventLogger(api);
        }
    }
}
