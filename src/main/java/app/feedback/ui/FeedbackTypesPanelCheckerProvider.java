/*
 * Supplies FeedbackTypesPanelChecker instances to an injection framework. It keeps two
 * javax.inject Providers and, on each get, pulls a SystemParameters and a ConfigurationApk from
 * them and hands both to Factory.createChecker. create and Factory.create only wrap the two
 * providers; no checker is built until get is called.
 */
package app.feedback.ui;

import javax.inject.Provider;
import config.ConfigurationApk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import parameters.SystemParameters;

public final class FeedbackTypesPanelCheckerProvider implements Fj.d_2 {
    public static final Factory factory = new Factory(null);
    /**
     * These are raw Provider types and get casts their results, so a provider that yields any
     * other type fails there with ClassCastException.
     */
    private final Provider configurationProvider;
    private final Provider systemParameterProvider;

    /**
     * The system parameter provider comes first and the configuration provider second, the same
     * order as in create.
     */
    public FeedbackTypesPanelCheckerProvider(Provider getSystemParameterProvider, Provider configuration) {
        Intrinsics.checkNotNullParameter(getSystemParameterProvider, "getSystemParameter");
        Intrinsics.checkNotNullParameter(configuration, "configurationApk");
        this.systemParameterProvider = getSystemParameterProvider;
        this.configurationProvider = configuration;
    }

    public static final FeedbackTypesPanelCheckerProvider create(Provider getSystemParameterProvider, Provider configuration) {
        return factory.create(getSystemParameterProvider, configuration);
    }

    @Override
    public FeedbackTypesPanelChecker get() {
        Factory factory = FeedbackTypesPanelCheckerProvider.factory;
        Object value = this.systemParameterProvider.get();
        // A null from either provider throws here, before any checker is constructed.
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        SystemParameters systemParameters = (SystemParameters) value;

        value = this.configurationProvider.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return factory.createChecker(systemParameters, (ConfigurationApk) value);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FeedbackTypesPanelCheckerProvider create(Provider getSystemParameterProvider, Provider configuration) {
            Intrinsics.checkNotNullParameter(getSystemParameterProvider, "getSystemParameter");
            Intrinsics.checkNotNullParameter(configuration, "configurationApk");
            return new FeedbackTypesPanelCheckerProvider(getSystemParameterProvider, configuration);
        }

        public final FeedbackTypesPanelChecker createChecker(SystemParameters getSystemParameter, ConfigurationApk configuration) {
            Intrinsics.checkNotNullParameter(getSystemParameter, "getSystemParameter");
            Intrinsics.checkNotNullParameter(configuration, "configurationApk");
            return new FeedbackTypesPanelChecker(getSystemParameter, configuration);
        }
    }
}
