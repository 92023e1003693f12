package app.login.factory;

import androidx.lifecycle.SavedStateHandle;

import com.priravik.screen.login.login_by_callsign.LoginByCallsignViewModel;

import config.ConfigurationApk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.HttpClient;

/**
 * Holds the dependencies of LoginByCallsignViewModel and builds one per createViewModel call.
 * Unlike the map providers it does not implement Fj.d_2, and it takes the SavedStateHandle per
 * call rather than at construction.
 */
public final class LoginViewModelFactory {
    public static final Factory factory = new Factory(null);
    private final Yl.a_2 configurationApk;
    /**
     * Declared second, but it is the last argument of the constructor and of both create methods;
     * field order does not follow parameter order.
     */
    private final Yl.a_2 loginAnalyticsProvider;

    private final Yl.a_2 httpClient;
    private final Yl.a_2 logoutHolderProvider;
    private final Yl.a_2 systemProblemFeatureFlagProvider;
    private final Yl.a_2 getDefaultSettingsProvider;
    private final Yl.a_2 observeCurrentCountryProvider;
    private final Yl.a_2 getCallsignProvider;
    private final Yl.a_2 getPasswordProvider;
    private final Yl.a_2 remindPasswordProvider;
    private final Yl.a_2 startSessionByCallsignProvider;
    private final Yl.a_2 saveSessionProvider;
    private final Yl.a_2 setSessionDataProvider;
    private final Yl.a_2 setCallsignProvider;
    private final Yl.a_2 setPasswordProvider;
    private final Yl.a_2 setSystemProblemsProvider;
    private final Yl.a_2 invalidateSystemParametersProvider;

    /**
     * All seventeen arguments share the type Yl.a_2, so the compiler cannot catch two being
     * swapped. Keep this order identical in create and Factory.create. The null checks reject a
     * missing dependency here rather than at first use.
     */
    public LoginViewModelFactory(Yl.a_2 configurationApk, Yl.a_2 httpClient, Yl.a_2 logoutHolderProvider, Yl.a_2 systemProblemFeatureFlagProvider, Yl.a_2 getDefaultSettingsProvider, Yl.a_2 observeCurrentCountryProvider, Yl.a_2 getCallsignProvider, Yl.a_2 getPasswordProvider, Yl.a_2 remindPasswordProvider, Yl.a_2 startSessionByCallsignProvider, Yl.a_2 saveSessionProvider, Yl.a_2 setSessionDataProvider, Yl.a_2 setCallsignProvider, Yl.a_2 setPasswordProvider, Yl.a_2 setSystemProblemsProvider, Yl.a_2 invalidateSystemParametersProvider, Yl.a_2 loginAnalyticsProvider) {
        Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(logoutHolderProvider, "logoutHolderProvider");
        Intrinsics.checkNotNullParameter(systemProblemFeatureFlagProvider, "systemProblemFeatureFlagProvider");
        Intrinsics.checkNotNullParameter(getDefaultSettingsProvider, "getDefaultSettingsProvider");
        Intrinsics.checkNotNullParameter(observeCurrentCountryProvider, "observeCurrentCountryProvider");
        Intrinsics.checkNotNullParameter(getCallsignProvider, "getCallsignProvider");
        Intrinsics.checkNotNullParameter(getPasswordProvider, "getPasswordProvider");
        Intrinsics.checkNotNullParameter(remindPasswordProvider, "remindPasswordProvider");
        Intrinsics.checkNotNullParameter(startSessionByCallsignProvider, "startSessionByCallsignProvider");
        Intrinsics.checkNotNullParameter(saveSessionProvider, "saveSessionProvider");
        Intrinsics.checkNotNullParameter(setSessionDataProvider, "setSessionDataProvider");
        Intrinsics.checkNotNullParameter(setCallsignProvider, "setCallsignProvider");
        Intrinsics.checkNotNullParameter(setPasswordProvider, "setPasswordProvider");
        Intrinsics.checkNotNullParameter(setSystemProblemsProvider, "setSystemProblemsProvider");
        Intrinsics.checkNotNullParameter(invalidateSystemParametersProvider, "invalidateSystemParametersProvider");
        Intrinsics.checkNotNullParameter(loginAnalyticsProvider, "loginAnalyticsProvider");
        this.configurationApk = configurationApk;
        this.httpClient = httpClient;
        this.logoutHolderProvider = logoutHolderProvider;
        this.systemProblemFeatureFlagProvider = systemProblemFeatureFlagProvider;
        this.getDefaultSettingsProvider = getDefaultSettingsProvider;
        this.observeCurrentCountryProvider = observeCurrentCountryProvider;
        this.getCallsignProvider = getCallsignProvider;
        this.getPasswordProvider = getPasswordProvider;
        this.remindPasswordProvider = remindPasswordProvider;
        this.startSessionByCallsignProvider = startSessionByCallsignProvider;
        this.saveSessionProvider = saveSessionProvider;
        this.setSessionDataProvider = setSessionDataProvider;
        this.setCallsignProvider = setCallsignProvider;
        this.setPasswordProvider = setPasswordProvider;
        this.setSystemProblemsProvider = setSystemProblemsProvider;
        this.invalidateSystemParametersProvider = invalidateSystemParametersProvider;
        this.loginAnalyticsProvider = loginAnalyticsProvider;
    }

    /**
     * Delegates to Factory.create with the same argument order.
     */
    public static final LoginViewModelFactory create(Yl.a_2 configurationApk, Yl.a_2 httpClient, Yl.a_2 logoutHolderProvider, Yl.a_2 systemProblemFeatureFlagProvider, Yl.a_2 getDefaultSettingsProvider, Yl.a_2 observeCurrentCountryProvider, Yl.a_2 getCallsignProvider, Yl.a_2 getPasswordProvider, Yl.a_2 remindPasswordProvider, Yl.a_2 startSessionByCallsignProvider, Yl.a_2 saveSessionProvider, Yl.a_2 setSessionDataProvider, Yl.a_2 setCallsignProvider, Yl.a_2 setPasswordProvider, Yl.a_2 setSystemProblemsProvider, Yl.a_2 invalidateSystemParametersProvider, Yl.a_2 loginAnalyticsProvider) {
        return factory.create(configurationApk, httpClient, logoutHolderProvider, systemProblemFeatureFlagProvider, getDefaultSettingsProvider, observeCurrentCountryProvider, getCallsignProvider, getPasswordProvider, remindPasswordProvider, startSessionByCallsignProvider, saveSessionProvider, setSessionDataProvider, setCallsignProvider, setPasswordProvider, setSystemProblemsProvider, invalidateSystemParametersProvider, loginAnalyticsProvider);
    }

    /**
     * Each call returns a new view model. Only configurationApk and httpClient are resolved here,
     * and they are fetched again on every call.
     */
    public final LoginByCallsignViewModel createViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Factory companion = factory;
        // A null value throws before the view model is built; a value of another type throws
        // ClassCastException at the cast.
        Object configurationValue = this.configurationApk.get();
        Intrinsics.checkNotNullExpressionValue(configurationValue, "get(...)");
        ConfigurationApk configurationApk = (ConfigurationApk) configurationValue;
        Object httpClientValue = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(httpClientValue, "get(...)");
        HttpClient httpClient = (HttpClient) httpClientValue;
        // These fourteen are forwarded as they are; this method calls get() on none of them.
        Yl.a_2 logoutHolderProvider = this.logoutHolderProvider;
        Yl.a_2 systemProblemFeatureFlagProvider = this.systemProblemFeatureFlagProvider;
        Yl.a_2 getDefaultSettingsProvider = this.getDefaultSettingsProvider;
        Yl.a_2 observeCurrentCountryProvider = this.observeCurrentCountryProvider;
        Yl.a_2 getCallsignProvider = this.getCallsignProvider;
        Yl.a_2 getPasswordProvider = this.getPasswordProvider;
        Yl.a_2 remindPasswordProvider = this.remindPasswordProvider;
        Yl.a_2 startSessionByCallsignProvider = this.startSessionByCallsignProvider;
        Yl.a_2 saveSessionProvider = this.saveSessionProvider;
        Yl.a_2 setSessionDataProvider = this.setSessionDataProvider;
        Yl.a_2 setCallsignProvider = this.setCallsignProvider;
        Yl.a_2 setPasswordProvider = this.setPasswordProvider;
        Yl.a_2 setSystemProblemsProvider = this.setSystemProblemsProvider;
        Yl.a_2 invalidateSystemParametersProvider = this.invalidateSystemParametersProvider;
        // Analytics is the only dependency passed through Fj.c_2.b instead of as is; the result is
        // null-checked and handed over as an Ej.a_2.
        Ej.a_2 loginAnalytics = Fj.c_2.b(this.loginAnalyticsProvider);
        Intrinsics.checkNotNullExpressionValue(loginAnalytics, "lazy(...)");
        // Positional call: savedStateHandle comes first and the analytics value last, matching
        // Factory.createViewModel.
        return companion.createViewModel(savedStateHandle, configurationApk, httpClient, logoutHolderProvider, systemProblemFeatureFlagProvider, getDefaultSettingsProvider, observeCurrentCountryProvider, getCallsignProvider, getPasswordProvider, remindPasswordProvider, startSessionByCallsignProvider, saveSessionProvider, setSessionDataProvider, setCallsignProvider, setPasswordProvider, setSystemProblemsProvider, invalidateSystemParametersProvider, loginAnalytics);
    }

    public static final class Factory {
        /**
         * The marker argument is ignored; the static factory field passes null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Checks every argument for null before constructing; the constructor repeats the same
         * checks.
         */
        public final LoginViewModelFactory create(Yl.a_2 configurationApk, Yl.a_2 httpClient, Yl.a_2 logoutHolderProvider, Yl.a_2 systemProblemFeatureFlagProvider, Yl.a_2 getDefaultSettingsProvider, Yl.a_2 observeCurrentCountryProvider, Yl.a_2 getCallsignProvider, Yl.a_2 getPasswordProvider, Yl.a_2 remindPasswordProvider, Yl.a_2 startSessionByCallsignProvider, Yl.a_2 saveSessionProvider, Yl.a_2 setSessionDataProvider, Yl.a_2 setCallsignProvider, Yl.a_2 setPasswordProvider, Yl.a_2 setSystemProblemsProvider, Yl.a_2 invalidateSystemParametersProvider, Yl.a_2 loginAnalyticsProvider) {
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(logoutHolderProvider, "logoutHolderProvider");
            Intrinsics.checkNotNullParameter(systemProblemFeatureFlagProvider, "systemProblemFeatureFlagProvider");
            Intrinsics.checkNotNullParameter(getDefaultSettingsProvider, "getDefaultSettingsProvider");
            Intrinsics.checkNotNullParameter(observeCurrentCountryProvider, "observeCurrentCountryProvider");
            Intrinsics.checkNotNullParameter(getCallsignProvider, "getCallsignProvider");
            Intrinsics.checkNotNullParameter(getPasswordProvider, "getPasswordProvider");
            Intrinsics.checkNotNullParameter(remindPasswordProvider, "remindPasswordProvider");
            Intrinsics.checkNotNullParameter(startSessionByCallsignProvider, "startSessionByCallsignProvider");
            Intrinsics.checkNotNullParameter(saveSessionProvider, "saveSessionProvider");
            Intrinsics.checkNotNullParameter(setSessionDataProvider, "setSessionDataProvider");
            Intrinsics.checkNotNullParameter(setCallsignProvider, "setCallsignProvider");
            Intrinsics.checkNotNullParameter(setPasswordProvider, "setPasswordProvider");
            Intrinsics.checkNotNullParameter(setSystemProblemsProvider, "setSystemProblemsProvider");
            Intrinsics.checkNotNullParameter(invalidateSystemParametersProvider, "invalidateSystemParametersProvider");
            Intrinsics.checkNotNullParameter(loginAnalyticsProvider, "loginAnalyticsProvider");
            return new LoginViewModelFactory(configurationApk, httpClient, logoutHolderProvider, systemProblemFeatureFlagProvider, getDefaultSettingsProvider, observeCurrentCountryProvider, getCallsignProvider, getPasswordProvider, remindPasswordProvider, startSessionByCallsignProvider, saveSessionProvider, setSessionDataProvider, setCallsignProvider, setPasswordProvider, setSystemProblemsProvider, invalidateSystemParametersProvider, loginAnalyticsProvider);
        }

        /**
         * Unlike create, this takes already resolved ConfigurationApk and HttpClient values and
         * the Ej.a_2 analytics value, while the other fourteen stay Yl.a_2. Every argument,
         * including savedStateHandle, is checked for null first.
         */
        public final LoginByCallsignViewModel createViewModel(SavedStateHandle savedStateHandle, ConfigurationApk configurationApk, HttpClient httpClient, Yl.a_2 logoutHolderProvider, Yl.a_2 systemProblemFeatureFlagProvider, Yl.a_2 getDefaultSettingsProvider, Yl.a_2 observeCurrentCountryProvider, Yl.a_2 getCallsignProvider, Yl.a_2 getPasswordProvider, Yl.a_2 remindPasswordProvider, Yl.a_2 startSessionByCallsignProvider, Yl.a_2 saveSessionProvider, Yl.a_2 setSessionDataProvider, Yl.a_2 setCallsignProvider, Yl.a_2 setPasswordProvider, Yl.a_2 setSystemProblemsProvider, Yl.a_2 invalidateSystemParametersProvider, Ej.a_2 loginAnalyticsProvider) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(logoutHolderProvider, "logoutHolderProvider");
            Intrinsics.checkNotNullParameter(systemProblemFeatureFlagProvider, "systemProblemFeatureFlagProvider");
            Intrinsics.checkNotNullParameter(getDefaultSettingsProvider, "getDefaultSettingsProvider");
            Intrinsics.checkNotNullParameter(observeCurrentCountryProvider, "observeCurrentCountryProvider");
            Intrinsics.checkNotNullParameter(getCallsignProvider, "getCallsignProvider");
            Intrinsics.checkNotNullParameter(getPasswordProvider, "getPasswordProvider");
            Intrinsics.checkNotNullParameter(remindPasswordProvider, "remindPasswordProvider");
            Intrinsics.checkNotNullParameter(startSessionByCallsignProvider, "startSessionByCallsignProvider");
            Intrinsics.checkNotNullParameter(saveSessionProvider, "saveSessionProvider");
            Intrinsics.checkNotNullParameter(setSessionDataProvider, "setSessionDataProvider");
            Intrinsics.checkNotNullParameter(setCallsignProvider, "setCallsignProvider");
            Intrinsics.checkNotNullParameter(setPasswordProvider, "setPasswordProvider");
            Intrinsics.checkNotNullParameter(setSystemProblemsProvider, "setSystemProblemsProvider");
            Intrinsics.checkNotNullParameter(invalidateSystemParametersProvider, "invalidateSystemParametersProvider");
            Intrinsics.checkNotNullParameter(loginAnalyticsProvider, "loginAnalyticsProvider");
            // All eighteen arguments reach the view model in the order received, so this order
            // must match the LoginByCallsignViewModel constructor.
            return new LoginByCallsignViewModel(savedStateHandle, configurationApk, httpClient, logoutHolderProvider, systemProblemFeatureFlagProvider, getDefaultSettingsProvider, observeCurrentCountryProvider, getCallsignProvider, getPasswordProvider, remindPasswordProvider, startSessionByCallsignProvider, saveSessionProvider, setSessionDataProvider, setCallsignProvider, setPasswordProvider, setSystemProblemsProvider, invalidateSystemParametersProvider, loginAnalyticsProvider);
        }
    }
}
