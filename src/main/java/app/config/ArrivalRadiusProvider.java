/*
 * Supplies ArrivalRadiusSetting objects: each get call pulls the current SystemParameters from the
 * wrapped javax.inject Provider and wraps them in a new ArrivalRadiusSetting. The shared Companion
 * builds these providers from a Provider. It can also build a setting directly from
 * SystemParameters that are already resolved.
 */
package app.config;

import javax.inject.Provider;
import parameters.SystemParameters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArrivalRadiusProvider implements Fj.d_2
{
    public static final Companion Companion;
    /**
     * Read on every get call and never cached, so each setting sees whatever the Provider yields
     * at that moment.
     */
    private final Provider getSystemParameter;
    
    static {
        Companion = new Companion(null);
    }
    
    public ArrivalRadiusProvider(final Provider getSystemParameter) {
        super();
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.getSystemParameter = getSystemParameter;
    }
    
    public static final ArrivalRadiusProvider create(final Provider provider) {
        return Companion.create(provider);
    }
    
    @Override
    public ArrivalRadiusSetting get() {
        final Companion companion = Companion;
        final Object parameters = this.getSystemParameter.get();
        // Throws if the Provider yields null rather than passing null on to the setting.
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
        
        public final ArrivalRadiusProvider create(final Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "getSystemParameter");
            return new ArrivalRadiusProvider(provider);
        }
        
        /**
         * The null-check message names getSystemParameter even though the argument is the
         * parameters object itself.
         */
        public final ArrivalRadiusSetting createInstance(final SystemParameters systemParameters) {
            Intrinsics.checkNotNullParameter(systemParameters, "getSystemParameter");
            return new ArrivalRadiusSetting(systemParameters);
        }
    }
}
