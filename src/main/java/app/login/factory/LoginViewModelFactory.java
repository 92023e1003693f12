/*
 * Stores seventeen providers and builds a LoginByCallsignViewModel from them for a given
 * SavedStateHandle. Instances come from the static create, which forwards to the shared Factory's
 * create; that checks every argument for null and calls the constructor. createViewModel resolves
 * ConfigurationApk and HttpClient at once through get() and turns the analytics provider into a
 * Lazy through Fj.c_2.b. It passes those, together with the other fourteen providers untouched, to
 * Factory.createViewModel, which checks all eighteen arguments and constructs the view model. All
 * fields are final and set once, so one instance can serve any number of createViewModel calls.
 */
package app.login.factory;

import javax.inject.Provider;
import dagger.Lazy;
import androidx.lifecycle.SavedStateHandle;

import com.priravik.screen.login.login_by_callsign.LoginByCallsignViewModel;

import config.ConfigurationApk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.HttpClient;

/**
 * Nothing here changes after construction: createViewModel only reads the fields, so repeated
 * calls give each new view model the same provider objects.
 */
public final class LoginViewModelFactory {
    /**
     * Shared Factory used by both the static create and createViewModel; static initialisation
     * sets it before any static method of this class runs, so neither call sees it unset.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Resolved with get() on every createViewModel call. The result arrives as Object because the
     * provider is raw, and is cast to ConfigurationApk; a provider yielding another type fails
     * with ClassCastException at that cast.
     */
    private final Provider configurationApk;
    /**
     * Declared before httpClient but last in every argument list, so match parameters by position
     * in the signatures, not by field order. It is the only provider that reaches the view model
     * as a Lazy.
     */
    private final Provider loginAnalyticsProvider;

    /**
     * Like configurationApk, resolved eagerly in createViewModel and cast, here to HttpClient.
     */
    private final Provider httpClient;
    /**
     * This field and the thirteen below it are passed to the view model as providers without
     * calling get(), so the view model alone decides when, and how often, their values are
     * fetched.
     */
    private final Provider logoutHolderProvider;
    private final Provider systemProblemFeatureFlagProvider;
    private final Provider getDefaultSettingsProvider;
    private final Provider observeCurrentCountryProvider;
    private final Provider getCallsignProvider;
    private final Provider getPasswordProvider;
    private final Provider remindPasswordProvider;
    private final Provider startSessionByCallsignProvider;
    private final Provider saveSessionProvider;
    private final Provider setSessionDataProvider;
    private final Provider setCallsignProvider;
    private final Provider setPasswordProvider;
    private final Provider setSystemProblemsProvider;
    private final Provider invalidateSystemParametersProvider;

    /**
     * All seventeen arguments share the type Provider, so the compiler cannot catch two being
     * swapped. Keep this order identical in create and Factory.create. The null checks reject a
     * missing dependency here rather than at first use.
     */
    public LoginViewModelFactory(Provider configurationApk, Provider httpClient, Provider logoutHolderProvider, Provider systemProblemFeatureFlagProvider, Provider getDefaultSettingsProvider, Provider observeCurrentCountryProvider, Provider getCallsignProvider, Provider getPasswordProvider, Provider remindPasswordProvider, Provider startSessionByCallsignProvider, Provider saveSessionProvider, Provider setSessionDataProvider, Provider setCallsignProvider, Provider setPasswordProvider, Provider setSystemProblemsProvider, Provider invalidateSystemParametersProvider, Provider loginAnalyticsProvider) {
        // Checks run in parameter order and stop at the first failure, so with several nulls the
        // error names only the earliest one in the list.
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
        // Assignment starts only after all seventeen checks pass, so a null argument never leaves
        // a partly filled object behind.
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
     * Takes the same arguments in the same order as the constructor and only forwards them.
     * Factory.create checks them again before calling the constructor, so on this path each
     * argument is checked twice.
     */
    public static final LoginViewModelFactory create(Provider configurationApk, Provider httpClient, Provider logoutHolderProvider, Provider systemProblemFeatureFlagProvider, Provider getDefaultSettingsProvider, Provider observeCurrentCountryProvider, Provider getCallsignProvider, Provider getPasswordProvider, Provider remindPasswordProvider, Provider startSessionByCallsignProvider, Provider saveSessionProvider, Provider setSessionDataProvider, Provider setCallsignProvider, Provider setPasswordProvider, Provider setSystemProblemsProvider, Provider invalidateSystemParametersProvider, Provider loginAnalyticsProvider) {
        return factory.create(configurationApk, httpClient, logoutHolderProvider, systemProblemFeatureFlagProvider, getDefaultSettingsProvider, observeCurrentCountryProvider, getCallsignProvider, getPasswordProvider, remindPasswordProvider, startSessionByCallsignProvider, saveSessionProvider, setSessionDataProvider, setCallsignProvider, setPasswordProvider, setSystemProblemsProvider, invalidateSystemParametersProvider, loginAnalyticsProvider);
    }

    /**
     * Builds a new view model on every call. Configuration and HTTP client are fetched here, so a
     * provider that throws or returns null fails before the view model exists. Example: a
     * configurationApk provider returning null stops at the check with the message get(...), and
     * no view model is built.
     */
    public final LoginByCallsignViewModel createViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Local alias for the shared Factory, which performs the final construction.
        Factory companion = factory;
        Object configurationValue = this.configurationApk.get();
        // A null from get() passes the cast on the next line unchecked, so this check is what
        // stops it. The same holds for the HTTP client below.
        Intrinsics.checkNotNullExpressionValue(configurationValue, "get(...)");
        ConfigurationApk configurationApk = (ConfigurationApk) configurationValue;
        Object httpClientValue = this.httpClient.get();
        Intrinsics.checkNotNullExpressionValue(httpClientValue, "get(...)");
        HttpClient httpClient = (HttpClient) httpClientValue;
        // The fourteen copies to locals call no get(), so this method creates none of those
        // dependencies.
        Provider logoutHolderProvider = this.logoutHolderProvider;
        Provider systemProblemFeatureFlagProvider = this.systemProblemFeatureFlagProvider;
        Provider getDefaultSettingsProvider = this.getDefaultSettingsProvider;
        Provider observeCurrentCountryProvider = this.observeCurrentCountryProvider;
        Provider getCallsignProvider = this.getCallsignProvider;
        Provider getPasswordProvider = this.getPasswordProvider;
        Provider remindPasswordProvider = this.remindPasswordProvider;
        Provider startSessionByCallsignProvider = this.startSessionByCallsignProvider;
        Provider saveSessionProvider = this.saveSessionProvider;
        Provider setSessionDataProvider = this.setSessionDataProvider;
        Provider setCallsignProvider = this.setCallsignProvider;
        Provider setPasswordProvider = this.setPasswordProvider;
        Provider setSystemProblemsProvider = this.setSystemProblemsProvider;
        Provider invalidateSystemParametersProvider = this.invalidateSystemParametersProvider;
        // Analytics is the only dependency passed through Fj.c_2.b instead of as is; the result is
        // null-checked and handed over as an Lazy.
        Lazy loginAnalytics = Fj.c_2.b(this.loginAnalyticsProvider);
        // The message lazy(...) distinguishes a null Lazy from the get(...) failures above.
        Intrinsics.checkNotNullExpressionValue(loginAnalytics, "lazy(...)");
        // Same order as the outer constructor, except that savedStateHandle comes first and
        // analytics is now a Lazy. All fourteen middle arguments share the type Provider, so
        // swapping two would compile and silently give the view model the wrong dependency.
        return companion.createViewModel(savedStateHandle, configurationApk, httpClient, logoutHolderProvider, systemProblemFeatureFlagProvider, getDefaultSettingsProvider, observeCurrentCountryProvider, getCallsignProvider, getPasswordProvider, remindPasswordProvider, startSessionByCallsignProvider, saveSessionProvider, setSessionDataProvider, setCallsignProvider, setPasswordProvider, setSystemProblemsProvider, invalidateSystemParametersProvider, loginAnalytics);
    }

    /**
     * Has no fields; it only holds the two construction steps. The outer class keeps one instance
     * in its static factory field.
     */
    public static final class Factory {
        /**
         * Ignores the DefaultConstructorMarker and delegates to the private constructor. The outer
         * class passes null here.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Repeats the constructor's seventeen checks, so a null fails here first, before the
         * constructor runs its own copy.
         */
        public final LoginViewModelFactory create(Provider configurationApk, Provider httpClient, Provider logoutHolderProvider, Provider systemProblemFeatureFlagProvider, Provider getDefaultSettingsProvider, Provider observeCurrentCountryProvider, Provider getCallsignProvider, Provider getPasswordProvider, Provider remindPasswordProvider, Provider startSessionByCallsignProvider, Provider saveSessionProvider, Provider setSessionDataProvider, Provider setCallsignProvider, Provider setPasswordProvider, Provider setSystemProblemsProvider, Provider invalidateSystemParametersProvider, Provider loginAnalyticsProvider) {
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
            // Arguments go to the constructor in its exact parameter order; analytics is last here
            // too.
            return new LoginViewModelFactory(configurationApk, httpClient, logoutHolderProvider, systemProblemFeatureFlagProvider, getDefaultSettingsProvider, observeCurrentCountryProvider, getCallsignProvider, getPasswordProvider, remindPasswordProvider, startSessionByCallsignProvider, saveSessionProvider, setSessionDataProvider, setCallsignProvider, setPasswordProvider, setSystemProblemsProvider, invalidateSystemParametersProvider, loginAnalyticsProvider);
        }

        /**
         * Unlike create, this takes already resolved ConfigurationApk and HttpClient values and
         * the Lazy analytics value, while the other fourteen stay Provider. Every argument,
         * including savedStateHandle, is checked for null first.
         */
        public final LoginByCallsignViewModel createViewModel(SavedStateHandle savedStateHandle, ConfigurationApk configurationApk, HttpClient httpClient, Provider logoutHolderProvider, Provider systemProblemFeatureFlagProvider, Provider getDefaultSettingsProvider, Provider observeCurrentCountryProvider, Provider getCallsignProvider, Provider getPasswordProvider, Provider remindPasswordProvider, Provider startSessionByCallsignProvider, Provider saveSessionProvider, Provider setSessionDataProvider, Provider setCallsignProvider, Provider setPasswordProvider, Provider setSystemProblemsProvider, Provider invalidateSystemParametersProvider, Lazy loginAnalyticsProvider) {
            // When called from the outer createViewModel, every value has already been checked
            // there or in the outer constructor, so on that path these checks only repeat earlier
            // ones. Direct callers rely on them alone.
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
            // The parameter named loginAnalyticsProvider holds the Lazy. It sits last, after the
            // fourteen providers, matching the order the view model constructor receives.
            return new LoginByCallsignViewModel(savedStateHandle, configurationApk, httpClient, logoutHolderProvider, systemProblemFeatureFlagProvider, getDefaultSettingsProvider, observeCurrentCountryProvider, getCallsignProvider, getPasswordProvider, remindPasswordProvider, startSessionByCallsignProvider, saveSessionProvider, setSessionDataProvider, setCallsignProvider, setPasswordProvider, setSystemProblemsProvider, invalidateSystemParametersProvider, loginAnalyticsProvider);
        }
    }
}
