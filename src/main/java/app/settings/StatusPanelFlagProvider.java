/*
 * Builds StatusPanelFlag objects for dependency injection from two Providers, one for
 * SystemParameters and one for ConfigurationApk. The static create and the shared
 * StatusPanelFlagFactory make providers, and get resolves both dependencies and passes them to
 * createFlag in constructor order.
 */
package app.settings;

import javax.inject.Provider;
import config.ConfigurationApk;
import parameters.SystemParameters;

public final class StatusPanelFlagProvider implements Fj.d_2 {
    private final Provider systemParameterProvider;
    private final Provider configurationProvider;
    public static final StatusPanelFlagFactory factory = new StatusPanelFlagFactory();

    public StatusPanelFlagProvider(Provider getSystemParameter, Provider configuration) {
        this.systemParameterProvider = getSystemParameter;
        this.configurationProvider = configuration;
    }

    /**
     * Order matters: SystemParameters first, then ConfigurationApk; the Providers are raw, so a
     * swap still compiles but makes the casts in get throw ClassCastException.
     */
    public static final StatusPanelFlagProvider create(Provider systemParameterProvider, Provider configurationProvider) {
        return StatusPanelFlagProvider.factory.create(systemParameterProvider, configurationProvider);
    }

    @Override
    public StatusPanelFlag get() {
        StatusPanelFlagFactory factory = StatusPanelFlagProvider.factory;
        Object param = this.systemParameterProvider.get();
        // Both are resolved on every get, system parameters first, and a new StatusPanelFlag
        // results each time.
        Object config = this.configurationProvider.get();
        return factory.createFlag((SystemParameters) param, (ConfigurationApk) config);
    }

    public static final class StatusPanelFlagFactory {
        private StatusPanelFlagFactory() {}

        public final StatusPanelFlagProvider create(Provider getSystemParameter, Provider configuration) {
            return new StatusPanelFlagProvider(getSystemParameter, configuration);
        }

        public final StatusPanelFlag createFlag(SystemParameters getSystemParameter, ConfigurationApk configuration) {
            return new StatusPanelFlag(getSystemParameter, configuration);
        }
    }
}
