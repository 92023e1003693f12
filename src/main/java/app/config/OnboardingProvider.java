/*
 * Supplies OnboardingSetting objects: each get call pulls SystemParameters from the wrapped
 * Provider and builds a new OnboardingSetting around them through the shared Companion. The
 * Companion also offers a factory for the provider itself and a direct way to build a setting from
 * SystemParameters already resolved.
 */
package app.config;

import javax.inject.Provider;
import parameters.SystemParameters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingProvider implements Fj.d_2
{
    public static final Companion Companion;
    /**
     * Not cached; it is resolved again on every get call.
     */
    private final Provider getSystemParameter;
    
    static {
        Companion = new Companion(null);
    }
    
    public OnboardingProvider(final Provider getSystemParameter) {
        super();
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.getSystemParameter = getSystemParameter;
    }
    
    public static final OnboardingProvider create(final Provider provider) {
        return Companion.create(provider);
    }
    
    @Override
    public OnboardingSetting get() {
        final Companion companion = Companion;
        final Object parameters = this.getSystemParameter.get();
        // Throws on a null result from the Provider instead of building a setting around null.
        Intrinsics.checkNotNullExpressionValue(parameters, "get(...)");
        return companion.createInstance((SystemParameters) parameters);
    }
    
    public static final class Companion
    {
        private Companion() {
            super();
        }
        
        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        
        public final OnboardingProvider create(final Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "getSystemParameter");
            return new OnboardingProvider(provider);
        }
        
        /**
         * Skips the Provider entirely, so the caller controls which parameters object the setting
         * reads.
         */
        public final OnboardingSetting createInstance(final SystemParameters systemParameters) {
            Intrinsics.checkNotNullParameter(systemParameters, "getSystemParameter");
            return new OnboardingSetting(systemParameters);
        }
    }
}
