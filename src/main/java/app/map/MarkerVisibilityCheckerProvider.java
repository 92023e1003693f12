package app.map;

import parameters.SystemParameters;

import pm.k_2;
import pm.t_2;

/**
 * Creates a new MarkerVisibilityChecker on every get(), reading SystemParameters from the wrapped
 * provider each time.
 */
public final class MarkerVisibilityCheckerProvider implements Fj.d_2 {

    public static final Factory factory = new Factory(null);

    private final Yl.a_2 provider;

    public MarkerVisibilityCheckerProvider(Yl.a_2 provider) {
        // The check label is "getSystemParameter", matching the checker's constructor argument
        // rather than this field's name.
        t_2.i(provider, "getSystemParameter");
        this.provider = provider;
    }

    public static final MarkerVisibilityCheckerProvider create(Yl.a_2 provider) {
        return factory.create(provider);
    }

    @Override
    public MarkerVisibilityChecker get() {
        Factory instanceFactory = factory;
        Object value = this.provider.get();
        t_2.h(value, "get(...)");
        // The wrapped provider must supply SystemParameters; any other type throws
        // ClassCastException on this cast.
        return instanceFactory.createChecker((SystemParameters) value);
    }

    public static final class Factory {
        public Factory(k_2 marker) {
            this();
        }

        private Factory() {
        }

        public final MarkerVisibilityCheckerProvider create(Yl.a_2 provider) {
            t_2.i(provider, "getSystemParameter");
            return new MarkerVisibilityCheckerProvider(provider);
        }

        public final MarkerVisibilityChecker createChecker(SystemParameters getSystemParameter) {
            t_2.i(getSystemParameter, "getSystemParameter");
            return new MarkerVisibilityChecker(getSystemParameter);
        }
    }
}
