/*
 * Creates BackgroundLocationPermissionFlag instances from an injected provider of
 * SystemParameters. Each get() fetches the parameters, rejects null through Intrinsics, casts them
 * and has the companion build a new flag around them. The flag reads its parameter only when
 * isEnabled() is called, not when it is built. The static create() and the constructor produce the
 * same kind of object.
 */
package permissions;

import javax.inject.Provider;
import parameters.SystemParameters;

import Fj.d_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundLocationPermissionFlagProvider implements d_2 {
    public static final Companion factory = new Companion(null);
    /**
     * This Provider is untyped, so the SystemParameters type is enforced only by the cast in
     * get().
     */
    private final Provider systemParametersProvider;

    public BackgroundLocationPermissionFlagProvider(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "getSystemParameter");
        this.systemParametersProvider = provider;
    }

    public static final BackgroundLocationPermissionFlagProvider create(Provider provider) {
        return factory.createProvider(provider);
    }

    @Override
    public BackgroundLocationPermissionFlag get() {
        Companion companion = factory;
        Object obj = systemParametersProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return companion.createFlag((SystemParameters) obj);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final BackgroundLocationPermissionFlagProvider createProvider(Provider provider) {
            Intrinsics.checkNotNullParameter(provider, "getSystemParameter");
            return new BackgroundLocationPermissionFlagProvider(provider);
        }

        public final BackgroundLocationPermissionFlag createFlag(SystemParameters getSystemParameter) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            return new BackgroundLocationPermissionFlag(getSystemParameter);
        }
    }
}
