/*
 * Dependency-injection provider that turns a Provider of SystemParameters into ArrivalButtonRadius
 * objects. The static create goes through the shared factory to build the provider itself, while
 * get resolves the SystemParameters dependency and passes it to factory.createSetting.
 */
package app.settings;

import javax.inject.Provider;
import parameters.SystemParameters;

public final class ArrivalButtonRadiusProvider implements Fj.d_2 {
    private final Provider systemParameterProvider;
    public static final ArrivalButtonRadiusFactory factory = new ArrivalButtonRadiusFactory();

    public ArrivalButtonRadiusProvider(Provider getSystemParameter) {
        this.systemParameterProvider = getSystemParameter;
    }

    public static final ArrivalButtonRadiusProvider create(Provider systemParameterProvider) {
        return ArrivalButtonRadiusProvider.factory.create(systemParameterProvider);
    }

    @Override
    public ArrivalButtonRadius get() {
        ArrivalButtonRadiusFactory factory = ArrivalButtonRadiusProvider.factory;
        // Looked up on every get, and createSetting always calls new, so two calls yield two
        // separate ArrivalButtonRadius objects; a value that is not a SystemParameters fails the
        // cast with ClassCastException.
        Object param = this.systemParameterProvider.get();
        return factory.createSetting((SystemParameters) param);
    }

    public static final class ArrivalButtonRadiusFactory {
        private ArrivalButtonRadiusFactory() {}

        public final ArrivalButtonRadiusProvider create(Provider getSystemParameter) {
            return new ArrivalButtonRadiusProvider(getSystemParameter);
        }

        public final ArrivalButtonRadius createSetting(SystemParameters getSystemParameter) {
            return new ArrivalButtonRadius(getSystemParameter);
        }
    }
}
