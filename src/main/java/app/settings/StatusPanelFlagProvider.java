package app.settings;

import config.ConfigurationApk;
import parameters.SystemParameters;

/**
 * Creates a new StatusPanelFlag on every get() call from two suppliers, both read at call time.
 */
public final class StatusPanelFlagProvider implements Fj.d_2 {
    private final Yl.a_2 systemParameterProvider;
    private final Yl.a_2 configurationProvider;
    public static final StatusPanelFlagFactory factory = new StatusPanelFlagFactory();

    public StatusPanelFlagProvider(Yl.a_2 getSystemParameter, Yl.a_2 configuration) {
        this.systemParameterProvider = getSystemParameter;
        this.configurationProvider = configuration;
    }

    public static final StatusPanelFlagProvider create(Yl.a_2 systemParameterProvider, Yl.a_2 configurationProvider) {
        return StatusPanelFlagProvider.factory.create(systemParameterProvider, configurationProvider);
    }

    @Override
    public StatusPanelFlag get() {
        StatusPanelFlagFactory factory = StatusPanelFlagProvider.factory;
        Object param = this.systemParameterProvider.get();
        Object config = this.configurationProvider.get();
        // Argument order must stay parameters first and configuration second. A supplier yielding
        // the wrong type throws at its cast.
        return factory.createFlag((SystemParameters) param, (ConfigurationApk) config);
    }

    public static final class StatusPanelFlagFactory {
        /**
         * The constructor is private, so the static field is the only instance.
         */
        private StatusPanelFlagFactory() {}

        public final StatusPanelFlagProvider create(Yl.a_2 getSystemParameter, Yl.a_2 configuration) {
            return new StatusPanelFlagProvider(getSystemParameter, configuration);
        }

        public final StatusPanelFlag createFlag(SystemParameters getSystemParameter, ConfigurationApk configuration) {
            return new StatusPanelFlag(getSystemParameter, configuration);
        }
    }
}
