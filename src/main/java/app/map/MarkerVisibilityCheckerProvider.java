/*
 * Builds MarkerVisibilityChecker instances on demand. Its SystemParameters dependency comes from
 * an injected javax.inject.Provider, and construction goes through a shared static Factory. Each
 * get() resolves the provider again and wraps the result in a new checker. Nothing is cached
 * between calls.
 */
package app.map;

import javax.inject.Provider;
import parameters.SystemParameters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerVisibilityCheckerProvider implements Fj.d_2 {

    public static final Factory factory = new Factory(null);

    /**
     * A provider of SystemParameters, resolved only when get() runs.
     */
    private final Provider provider;

    public MarkerVisibilityCheckerProvider(Provider provider) {
        // The null-check message names "getSystemParameter" even though the parameter is called
        // provider.
        Intrinsics.checkNotNullParameter(provider, "getSystemParameter");
        this.provider = provider;
    }

    public static final MarkerVisibilityCheckerProvider create(Provider provider) {
        return factory.create(provider);
    }

    @Override
    public MarkerVisibilityChecker get() {
        Factory instanceFactory = factory;
        // The provider's value must be non-null; a null fails the check below before the cast to
        // SystemParameters.
        Object value = this.provider.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return instanceFactory.createChecker((SystemParameters) value);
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

        public final MarkerVisibilityCheckerProvider create(Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "getSystemParameter");
            return new MarkerVisibilityCheckerProvider(provider);
        }

        public final MarkerVisibilityChecker createChecker(SystemParameters getSystemParameter) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            return new MarkerVisibilityChecker(getSystemParameter);
        }
    }
}
