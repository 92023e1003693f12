package permissions;

import parameters.SystemParameters;

import Fj.d_2;

import pm.k_2;
import pm.t_2;

/**
 * Resolves SystemParameters on every get() and wraps them in a new
 * BackgroundLocationPermissionFlag. Each flag reads the parameters the provider returned at that
 * moment.
 */
public final class BackgroundLocationPermissionFlagProvider implements d_2 {
    public static final Companion factory = new Companion(null);
    private final Yl.a_2 systemParametersProvider;

    public BackgroundLocationPermissionFlagProvider(Yl.a_2 provider) {
        t_2.i(provider, "getSystemParameter");
        this.systemParametersProvider = provider;
    }

    public static final BackgroundLocationPermissionFlagProvider create(Yl.a_2 provider) {
        return factory.createProvider(provider);
    }

    @Override
    public BackgroundLocationPermissionFlag get() {
        Companion companion = factory;
        Object obj = systemParametersProvider.get();
        t_2.h(obj, "get(...)");
        return companion.createFlag((SystemParameters) obj);
    }

    /**
     * Shared through the static factory field. Its constructor argument is ignored and is only
     * ever passed null here.
     */
    public static final class Companion {
        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final BackgroundLocationPermissionFlagProvider createProvider(Yl.a_2 provider) {
            t_2.i(provider, "getSystemParameter");
            return new BackgroundLocationPermissionFlagProvider(provider);
        }

        public final BackgroundLocationPermissionFlag createFlag(SystemParameters getSystemParameter) {
            t_2.i(getSystemParameter, "getSystemParameter");
            return new BackgroundLocationPermissionFlag(getSystemParameter);
        }
    }
}
