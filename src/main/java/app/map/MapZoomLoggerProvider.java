/*
 * Builds MapZoomLogger instances on demand. Its Analytics dependency comes from an injected
 * javax.inject.Provider, and construction goes through a shared static Factory. Each get()
 * resolves the provider again and returns a new logger. The logger is not cached.
 */
package app.map;

import javax.inject.Provider;
import analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MapZoomLoggerProvider implements Fj.d_2 {

    /**
     * A single Factory shared by the static create method and by get().
     */
    public static final Factory factory = new Factory(null);
    private final Provider api;

    public MapZoomLoggerProvider(Provider api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public static final MapZoomLoggerProvider create(Provider provider) {
        return factory.create(provider);
    }

    @Override
    public MapZoomLogger get() {
        Factory instanceFactory = factory;
        // The provider's value must be non-null; a null fails the check below before the cast.
        Object value = this.api.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return instanceFactory.createLogger((Analytics) value);
    }

    public static final class Factory {
        /**
         * This overload only delegates to the private constructor. The marker argument is ignored,
         * and the static field passes null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final MapZoomLoggerProvider create(Provider api) {
            Intrinsics.checkNotNullParameter(api, "api");
            return new MapZoomLoggerProvider(api);
        }

        public final MapZoomLogger createLogger(Analytics api) {
            Intrinsics.checkNotNullParameter(api, "api");
            return new MapZoomLogger(api);
        }
    }
}
