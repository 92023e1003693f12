/*
 * Builds FeatureFlagChecker instances from a raw Provider of SystemParameters. get() pulls one
 * value from the Provider, checks that it is non-null, casts it and passes it to the companion's
 * SystemParameters overload, which wraps it in a new checker. The static create and the
 * companion's Provider overload build the provider itself. Nothing is cached, so each get() call
 * returns a new checker.
 */
package app.main;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import parameters.SystemParameters;

public final class FeatureFlagCheckerProvider implements Fj.d_2 {
    public static final Companion Companion = new Companion(null);
    private final Provider getSystemParameter;

    public FeatureFlagCheckerProvider(Provider getSystemParameter) {
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.getSystemParameter = getSystemParameter;
    }

    public static final FeatureFlagCheckerProvider create(Provider provider) {
        return Companion.create(provider);
    }

    @Override
    public FeatureFlagChecker get() {
        Companion companion = Companion;
        // The Provider is raw, so the value comes back as Object. A null result throws at the next
        // check, before the cast. A value of the wrong type fails at the cast.
        Object obj = this.getSystemParameter.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return companion.create((SystemParameters) obj);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final FeatureFlagCheckerProvider create(Provider getSystemParameter) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            return new FeatureFlagCheckerProvider(getSystemParameter);
        }

        /**
         * The overload is chosen by argument type: SystemParameters builds a checker, and a
         * Provider builds a provider.
         */
        public final FeatureFlagChecker create(SystemParameters getSystemParameter) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            return new FeatureFlagChecker(getSystemParameter);
        }
    }
}
