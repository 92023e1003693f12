/*
 * Injection provider for CallTypesPanelFlag: the static create goes through the shared
 * CallTypesPanelFlagFactory to build the provider, and get pulls a SystemParameters from the
 * wrapped Provider and hands it to createFlag.
 */
package app.settings;

import javax.inject.Provider;
import parameters.SystemParameters;

public final class CallTypesPanelFlagProvider implements Fj.d_2 {
    private final Provider systemParameterProvider;
    public static final CallTypesPanelFlagFactory factory = new CallTypesPanelFlagFactory();

    public CallTypesPanelFlagProvider(Provider getSystemParameter) {
        this.systemParameterProvider = getSystemParameter;
    }

    public static final CallTypesPanelFlagProvider create(Provider systemParameterProvider) {
        return CallTypesPanelFlagProvider.factory.create(systemParameterProvider);
    }

    @Override
    public CallTypesPanelFlag get() {
        CallTypesPanelFlagFactory factory = CallTypesPanelFlagProvider.factory;
        // Resolved per call with no caching here, so each get returns a new CallTypesPanelFlag;
        // the raw Provider returns Object, hence the cast, which throws if the type differs.
        Object param = this.systemParameterProvider.get();
        return factory.createFlag((SystemParameters) param);
    }

    public static final class CallTypesPanelFlagFactory {
        private CallTypesPanelFlagFactory() {}

        public final CallTypesPanelFlagProvider create(Provider getSystemParameter) {
            return new CallTypesPanelFlagProvider(getSystemParameter);
        }

        public final CallTypesPanelFlag createFlag(SystemParameters getSystemParameter) {
            return new CallTypesPanelFlag(getSystemParameter);
        }
    }
}
