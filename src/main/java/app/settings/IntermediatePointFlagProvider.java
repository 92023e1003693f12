/*
 * Supplies IntermediatePointFlag instances to the injection graph. The static create and the
 * factory singleton build providers, and get resolves the SystemParameters Provider and passes the
 * result to createFlag.
 */
package app.settings;

import javax.inject.Provider;
import parameters.SystemParameters;

public final class IntermediatePointFlagProvider implements Fj.d_2 {
    private final Provider systemParameterProvider;
    /**
     * Shared by every IntermediatePointFlagProvider; the factory's private constructor makes this
     * field hold the only factory instance.
     */
    public static final IntermediatePointFlagFactory factory = new IntermediatePointFlagFactory();

    public IntermediatePointFlagProvider(Provider getSystemParameter) {
        this.systemParameterProvider = getSystemParameter;
    }

    public static final IntermediatePointFlagProvider create(Provider systemParameterProvider) {
        return IntermediatePointFlagProvider.factory.create(systemParameterProvider);
    }

    @Override
    public IntermediatePointFlag get() {
        IntermediatePointFlagFactory factory = IntermediatePointFlagProvider.factory;
        // No caching here: each get resolves the Provider again and builds a new
        // IntermediatePointFlag.
        Object param = this.systemParameterProvider.get();
        return factory.createFlag((SystemParameters) param);
    }

    public static final class IntermediatePointFlagFactory {
        private IntermediatePointFlagFactory() {}

        public final IntermediatePointFlagProvider create(Provider getSystemParameter) {
            return new IntermediatePointFlagProvider(getSystemParameter);
        }

        public final IntermediatePointFlag createFlag(SystemParameters getSystemParameter) {
            return new IntermediatePointFlag(getSystemParameter);
        }
    }
}
