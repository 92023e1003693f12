/*
 * Produces a new PhoneAuthChecker on each get, built from one value read from an injected
 * SystemParameters provider. The provider is null-checked in Factory.createProvider and again in
 * the constructor. The value it returns is null-checked in get and again in createHolder.
 */
package app.auth;

import javax.inject.Provider;
import parameters.SystemParameters;

import kotlin.jvm.internal.Intrinsics;

public final class SystemParameterProvider implements Fj.d_2 {
    public static final Factory FACTORY = new Factory();
    private final Provider systemParameter;

    public SystemParameterProvider(Provider getSystemParameter) {
        Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
        this.systemParameter = getSystemParameter;
    }

    public static final SystemParameterProvider create(Provider getSystemParameter) {
        return FACTORY.createProvider(getSystemParameter);
    }

    @Override
    public PhoneAuthChecker get() {
        Factory factory = FACTORY;
        // The provider is invoked once on every get and nothing is cached, so each checker gets
        // whatever value the provider returns on that call.
        Object value = this.systemParameter.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        // The value is cast to SystemParameters; if it has any other type, this throws
        // ClassCastException here at get.
        return factory.createHolder((SystemParameters) value);
    }

    public static final class Factory {
        private Factory() {
        }

        public final SystemParameterProvider createProvider(Provider getSystemParameter) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            return new SystemParameterProvider(getSystemParameter);
        }

        public final PhoneAuthChecker createHolder(SystemParameters systemParameter) {
            Intrinsics.checkNotNullParameter(systemParameter, "getSystemParameter");
            return new PhoneAuthChecker(systemParameter);
        }
    }
}
