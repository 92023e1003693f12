/*
 * Builds SplashPresenter objects from injected dependencies in two stages. First, the static
 * create or Factory.create null-checks 25 providers and stores them in final fields. Then each
 * call of get resolves four of them to concrete values, wraps one through c_2.b and passes the
 * other twenty on untouched to Factory.createPresenter, which checks everything again and calls
 * the SplashPresenter constructor. No presenter or resolved value is kept between calls, so every
 * get yields a new presenter. The position of each dependency is the contract shared by the
 * constructor, both create methods, get and createPresenter.
 */
package app.auth;

import javax.inject.Provider;
import dagger.Lazy;
import Fj.c_2;

import analytics.Analytics;

import android.content.Context;

import com.quararo.login.splash.SplashPresenter;

import commands.SendAppStateCommand.AppStateCommandFactory;

import config.ConfigurationApk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds 25 providers and builds a new SplashPresenter from them on each get. All 25 share the type
 * Provider, so the compiler cannot catch two swapped arguments anywhere in this class.
 */
public final class SplashPresenterFactory implements Fj.d_2 {
    /**
     * The field has the same name as the nested class Factory. Where a simple name could mean a
     * variable or a type, Java picks the variable, so Factory.create(...) and
     * Factory.createPresenter(...) below are instance calls on this object, not static calls. The
     * object holds no fields of its own.
     */
    public static final Factory Factory = new Factory();
    /**
     * Each provider is kept exactly as it was passed in. The constructor never calls get on any of
     * them, so building this factory resolves no dependency.
     */
    private final Provider context;
    private final Provider analytics;
    private final Provider sendAppStateCommandFactory;
    /**
     * The provider behind this field is invoked on every get, and its value reaches the presenter
     * as a ConfigurationApk, not as a provider.
     */
    private final Provider configurationApk;
    private final Provider fetchRemoteConfigProvider;
    private final Provider getRemoteConfigProvider;
    private final Provider notificationUtilsProvider;
    private final Provider commandInvokerProvider;
    private final Provider openConnectionProvider;
    private final Provider getDefaultSettingProvider;
    private final Provider getCallsignProvider;
    private final Provider getPasswordProvider;
    private final Provider loginFeatureFlagProvider;
    private final Provider sendAbTestingAnalyticsProvider;
    private final Provider getCurrentLanguageProvider;
    private final Provider selectLanguageProvider;
    private final Provider getSessionProvider;
    /**
     * Like every other field this is a plain Provider. It becomes a Lazy only inside get, where
     * c_2.b is called again on each call.
     */
    private final Provider addMethodInvokeLazy;
    private final Provider clearMethodsStackTraceProvider;
    private final Provider setNativeHostProvider;
    private final Provider clearNetworkLogListProvider;
    private final Provider initValidateLocationProvider;
    private final Provider initAnimateMarqueeProvider;
    private final Provider suspectDeviceDetectorProvider;
    /**
     * Last of the 25 fields, and it must stay in the last position in every parameter list below.
     */
    private final Provider installedPackagesAnalyticsProvider;

    /**
     * All 25 null checks run before the first assignment, so a null anywhere throws before any
     * field is set. Each check's second argument is the parameter name used in the exception
     * message, so keep it in step when renaming.
     */
    public SplashPresenterFactory(Provider context, Provider analytics, Provider sendAppStateCommandFactory, Provider configurationApk, Provider fetchRemoteConfigProvider, Provider getRemoteConfigProvider, Provider notificationUtilsProvider, Provider commandInvokerProvider, Provider openConnectionProvider, Provider getDefaultSettingProvider, Provider getCallsignProvider, Provider getPasswordProvider, Provider loginFeatureFlagProvider, Provider sendAbTestingAnalyticsProvider, Provider getCurrentLanguageProvider, Provider selectLanguageProvider, Provider getSessionProvider, Provider addMethodInvokeLazy, Provider clearMethodsStackTraceProvider, Provider setNativeHostProvider, Provider clearNetworkLogListProvider, Provider initValidateLocationProvider, Provider initAnimateMarqueeProvider, Provider suspectDeviceDetectorProvider, Provider installedPackagesAnalyticsProvider) {
        // The checks run in parameter order, so when several arguments are null, the earliest one
        // in the list is the one reported.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sendAppStateCommandFactory, "sendAppStateCommandFactory");
        Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
        Intrinsics.checkNotNullParameter(fetchRemoteConfigProvider, "fetchRemoteConfigProvider");
        Intrinsics.checkNotNullParameter(getRemoteConfigProvider, "getRemoteConfigProvider");
        Intrinsics.checkNotNullParameter(notificationUtilsProvider, "notificationUtilsProvider");
        Intrinsics.checkNotNullParameter(commandInvokerProvider, "commandInvokerProvider");
        Intrinsics.checkNotNullParameter(openConnectionProvider, "openConnectionProvider");
        Intrinsics.checkNotNullParameter(getDefaultSettingProvider, "getDefaultSettingProvider");
        Intrinsics.checkNotNullParameter(getCallsignProvider, "getCallsignProvider");
        Intrinsics.checkNotNullParameter(getPasswordProvider, "getPasswordProvider");
        Intrinsics.checkNotNullParameter(loginFeatureFlagProvider, "loginFeatureFlagProvider");
        Intrinsics.checkNotNullParameter(sendAbTestingAnalyticsProvider, "sendAbTestingAnalyticsProvider");
        Intrinsics.checkNotNullParameter(getCurrentLanguageProvider, "getCurrentLanguageProvider");
        Intrinsics.checkNotNullParameter(selectLanguageProvider, "selectLanguageProvider");
        Intrinsics.checkNotNullParameter(getSessionProvider, "getSessionProvider");
        Intrinsics.checkNotNullParameter(addMethodInvokeLazy, "addMethodInvokeLazy");
        Intrinsics.checkNotNullParameter(clearMethodsStackTraceProvider, "clearMethodsStackTraceProvider");
        Intrinsics.checkNotNullParameter(setNativeHostProvider, "setNativeHostProvider");
        Intrinsics.checkNotNullParameter(clearNetworkLogListProvider, "clearNetworkLogListProvider");
        Intrinsics.checkNotNullParameter(initValidateLocationProvider, "initValidateLocationProvider");
        Intrinsics.checkNotNullParameter(initAnimateMarqueeProvider, "initAnimateMarqueeProvider");
        Intrinsics.checkNotNullParameter(suspectDeviceDetectorProvider, "suspectDeviceDetectorProvider");
        Intrinsics.checkNotNullParameter(installedPackagesAnalyticsProvider, "installedPackagesAnalyticsProvider");
        // Each field takes the parameter of the same name. Adding or removing a dependency means
        // editing, in the same position, the field list, this constructor, the static create,
        // Factory.create, the argument list in get, createPresenter and its SplashPresenter call.
        this.context = context;
        this.analytics = analytics;
        this.sendAppStateCommandFactory = sendAppStateCommandFactory;
        this.configurationApk = configurationApk;
        this.fetchRemoteConfigProvider = fetchRemoteConfigProvider;
        this.getRemoteConfigProvider = getRemoteConfigProvider;
        this.notificationUtilsProvider = notificationUtilsProvider;
        this.commandInvokerProvider = commandInvokerProvider;
        this.openConnectionProvider = openConnectionProvider;
        this.getDefaultSettingProvider = getDefaultSettingProvider;
        this.getCallsignProvider = getCallsignProvider;
        this.getPasswordProvider = getPasswordProvider;
        this.loginFeatureFlagProvider = loginFeatureFlagProvider;
        this.sendAbTestingAnalyticsProvider = sendAbTestingAnalyticsProvider;
        this.getCurrentLanguageProvider = getCurrentLanguageProvider;
        this.selectLanguageProvider = selectLanguageProvider;
        this.getSessionProvider = getSessionProvider;
        this.addMethodInvokeLazy = addMethodInvokeLazy;
        this.clearMethodsStackTraceProvider = clearMethodsStackTraceProvider;
        this.setNativeHostProvider = setNativeHostProvider;
        this.clearNetworkLogListProvider = clearNetworkLogListProvider;
        this.initValidateLocationProvider = initValidateLocationProvider;
        this.initAnimateMarqueeProvider = initAnimateMarqueeProvider;
        this.suspectDeviceDetectorProvider = suspectDeviceDetectorProvider;
        this.installedPackagesAnalyticsProvider = installedPackagesAnalyticsProvider;
    }

    /**
     * Forwards the 25 providers in unchanged order to the shared Factory object. Example: a null
     * analytics fails at the second check in Factory.create, so the constructor is never entered.
     * A complete non-null set passes those checks and then the same 25 checks again in the
     * constructor.
     */
    public static final SplashPresenterFactory create(Provider context, Provider analytics, Provider sendAppStateCommandFactory, Provider configurationApk, Provider fetchRemoteConfigProvider, Provider getRemoteConfigProvider, Provider notificationUtilsProvider, Provider commandInvokerProvider, Provider openConnectionProvider, Provider getDefaultSettingProvider, Provider getCallsignProvider, Provider getPasswordProvider, Provider loginFeatureFlagProvider, Provider sendAbTestingAnalyticsProvider, Provider getCurrentLanguageProvider, Provider selectLanguageProvider, Provider getSessionProvider, Provider addMethodInvokeLazy, Provider clearMethodsStackTraceProvider, Provider setNativeHostProvider, Provider clearNetworkLogListProvider, Provider initValidateLocationProvider, Provider initAnimateMarqueeProvider, Provider suspectDeviceDetectorProvider, Provider installedPackagesAnalyticsProvider) {
        return Factory.create(context, analytics, sendAppStateCommandFactory, configurationApk, fetchRemoteConfigProvider, getRemoteConfigProvider, notificationUtilsProvider, commandInvokerProvider, openConnectionProvider, getDefaultSettingProvider, getCallsignProvider, getPasswordProvider, loginFeatureFlagProvider, sendAbTestingAnalyticsProvider, getCurrentLanguageProvider, selectLanguageProvider, getSessionProvider, addMethodInvokeLazy, clearMethodsStackTraceProvider, setNativeHostProvider, clearNetworkLogListProvider, initValidateLocationProvider, initAnimateMarqueeProvider, suspectDeviceDetectorProvider, installedPackagesAnalyticsProvider);
    }

    /**
     * Each call builds a new presenter and caches nothing. Two calls give two different
     * SplashPresenter objects and invoke each of the four eagerly read providers twice.
     */
    @Override
    public SplashPresenter get() {
        // Local alias for the shared Factory object. All of get's work ends in its createPresenter
        // call.
        Factory factory = Factory;
        // Only context, analytics, sendAppStateCommandFactory and configurationApk are invoked
        // here, in that order. A null from any of them throws at the matching check with the label
        // get(...), and a value of another class throws ClassCastException at the cast. Either way
        // the failure comes before the later providers are invoked, so a failing analytics means
        // sendAppStateCommandFactory and configurationApk are never called.
        Object contextValue = this.context.get();
        Intrinsics.checkNotNullExpressionValue(contextValue, "get(...)");
        // Provider is used as a raw type here, so get returns Object and each of the four values
        // needs this explicit cast.
        Context context = (Context) contextValue;
        Object analyticsValue = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
        Analytics analytics = (Analytics) analyticsValue;
        Object commandFactoryValue = this.sendAppStateCommandFactory.get();
        Intrinsics.checkNotNullExpressionValue(commandFactoryValue, "get(...)");
        // AppStateCommandFactory is the nested type imported from SendAppStateCommand. Its
        // provider's field and the matching createPresenter parameter are both named
        // sendAppStateCommandFactory.
        AppStateCommandFactory appStateCommandFactory = (AppStateCommandFactory) commandFactoryValue;
        Object configurationValue = this.configurationApk.get();
        Intrinsics.checkNotNullExpressionValue(configurationValue, "get(...)");
        ConfigurationApk configurationApk = (ConfigurationApk) configurationValue;
        // These 13 providers, and the six read straight from fields in the final call, are passed
        // on without calling get. This method never resolves them, so when and how often they are
        // resolved is left to SplashPresenter.
        Provider fetchRemoteConfigProvider = this.fetchRemoteConfigProvider;
        Provider getRemoteConfigProvider = this.getRemoteConfigProvider;
        Provider notificationUtilsProvider = this.notificationUtilsProvider;
        Provider commandInvokerProvider = this.commandInvokerProvider;
        Provider openConnectionProvider = this.openConnectionProvider;
        Provider getDefaultSettingProvider = this.getDefaultSettingProvider;
        Provider getCallsignProvider = this.getCallsignProvider;
        Provider getPasswordProvider = this.getPasswordProvider;
        Provider loginFeatureFlagProvider = this.loginFeatureFlagProvider;
        Provider sendAbTestingAnalyticsProvider = this.sendAbTestingAnalyticsProvider;
        Provider getCurrentLanguageProvider = this.getCurrentLanguageProvider;
        Provider selectLanguageProvider = this.selectLanguageProvider;
        Provider getSessionProvider = this.getSessionProvider;
        // addMethodInvokeLazy is the one provider passed through c_2.b rather than handed on
        // directly. The result has type Lazy, which is the type createPresenter takes for this
        // parameter.
        Lazy deferredValue = c_2.b(this.addMethodInvokeLazy);
        // A null result from c_2.b fails here with the label lazy(...), before createPresenter is
        // called.
        Intrinsics.checkNotNullExpressionValue(deferredValue, "lazy(...)");
        // The deferred value fills the 18th slot, between getSessionProvider and
        // clearMethodsStackTraceProvider. The four resolved values come first, then the providers
        // in field order. Fields read via this. and fields copied to locals reach createPresenter
        // the same way.
        return factory.createPresenter(context, analytics, appStateCommandFactory, configurationApk, fetchRemoteConfigProvider, getRemoteConfigProvider, notificationUtilsProvider, commandInvokerProvider, openConnectionProvider, getDefaultSettingProvider, getCallsignProvider, getPasswordProvider, loginFeatureFlagProvider, sendAbTestingAnalyticsProvider, getCurrentLanguageProvider, selectLanguageProvider, getSessionProvider, deferredValue, this.clearMethodsStackTraceProvider, this.setNativeHostProvider, this.clearNetworkLogListProvider, this.initValidateLocationProvider, this.initAnimateMarqueeProvider, this.suspectDeviceDetectorProvider, this.installedPackagesAnalyticsProvider);
    }

    /**
     * Holds no fields and exists so the creation steps can be called through the static Factory
     * object. Its constructor is private, so only code inside SplashPresenterFactory can make
     * another instance.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Repeats the constructor's Intrinsics.i call on each argument, in the same order, before
         * building the factory.
         */
        public final SplashPresenterFactory create(Provider context, Provider analytics, Provider sendAppStateCommandFactory, Provider configurationApk, Provider fetchRemoteConfigProvider, Provider getRemoteConfigProvider, Provider notificationUtilsProvider, Provider commandInvokerProvider, Provider openConnectionProvider, Provider getDefaultSettingProvider, Provider getCallsignProvider, Provider getPasswordProvider, Provider loginFeatureFlagProvider, Provider sendAbTestingAnalyticsProvider, Provider getCurrentLanguageProvider, Provider selectLanguageProvider, Provider getSessionProvider, Provider addMethodInvokeLazy, Provider clearMethodsStackTraceProvider, Provider setNativeHostProvider, Provider clearNetworkLogListProvider, Provider initValidateLocationProvider, Provider initAnimateMarqueeProvider, Provider suspectDeviceDetectorProvider, Provider installedPackagesAnalyticsProvider) {
            // Example: passing null as getSessionProvider throws at the 17th check, naming
            // getSessionProvider, and returns nothing, so no partial factory is left behind.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(sendAppStateCommandFactory, "sendAppStateCommandFactory");
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            // From here on the arguments are only checked for being non-null. Whether a provider
            // actually yields a value is not known until get or later.
            Intrinsics.checkNotNullParameter(fetchRemoteConfigProvider, "fetchRemoteConfigProvider");
            Intrinsics.checkNotNullParameter(getRemoteConfigProvider, "getRemoteConfigProvider");
            Intrinsics.checkNotNullParameter(notificationUtilsProvider, "notificationUtilsProvider");
            Intrinsics.checkNotNullParameter(commandInvokerProvider, "commandInvokerProvider");
            Intrinsics.checkNotNullParameter(openConnectionProvider, "openConnectionProvider");
            Intrinsics.checkNotNullParameter(getDefaultSettingProvider, "getDefaultSettingProvider");
            Intrinsics.checkNotNullParameter(getCallsignProvider, "getCallsignProvider");
            Intrinsics.checkNotNullParameter(getPasswordProvider, "getPasswordProvider");
            Intrinsics.checkNotNullParameter(loginFeatureFlagProvider, "loginFeatureFlagProvider");
            Intrinsics.checkNotNullParameter(sendAbTestingAnalyticsProvider, "sendAbTestingAnalyticsProvider");
            Intrinsics.checkNotNullParameter(getCurrentLanguageProvider, "getCurrentLanguageProvider");
            Intrinsics.checkNotNullParameter(selectLanguageProvider, "selectLanguageProvider");
            Intrinsics.checkNotNullParameter(getSessionProvider, "getSessionProvider");
            Intrinsics.checkNotNullParameter(addMethodInvokeLazy, "addMethodInvokeLazy");
            Intrinsics.checkNotNullParameter(clearMethodsStackTraceProvider, "clearMethodsStackTraceProvider");
            Intrinsics.checkNotNullParameter(setNativeHostProvider, "setNativeHostProvider");
            Intrinsics.checkNotNullParameter(clearNetworkLogListProvider, "clearNetworkLogListProvider");
            Intrinsics.checkNotNullParameter(initValidateLocationProvider, "initValidateLocationProvider");
            Intrinsics.checkNotNullParameter(initAnimateMarqueeProvider, "initAnimateMarqueeProvider");
            Intrinsics.checkNotNullParameter(suspectDeviceDetectorProvider, "suspectDeviceDetectorProvider");
            Intrinsics.checkNotNullParameter(installedPackagesAnalyticsProvider, "installedPackagesAnalyticsProvider");
            // Passes the arguments on in the same order, and the constructor then checks each one
            // a second time before storing it.
            return new SplashPresenterFactory(context, analytics, sendAppStateCommandFactory, configurationApk, fetchRemoteConfigProvider, getRemoteConfigProvider, notificationUtilsProvider, commandInvokerProvider, openConnectionProvider, getDefaultSettingProvider, getCallsignProvider, getPasswordProvider, loginFeatureFlagProvider, sendAbTestingAnalyticsProvider, getCurrentLanguageProvider, selectLanguageProvider, getSessionProvider, addMethodInvokeLazy, clearMethodsStackTraceProvider, setNativeHostProvider, clearNetworkLogListProvider, initValidateLocationProvider, initAnimateMarqueeProvider, suspectDeviceDetectorProvider, installedPackagesAnalyticsProvider);
        }

        /**
         * Takes the four values already read as concrete types and every other dependency as a
         * provider. Only addMethodInvokeLazy is typed Lazy. The order must match
         * SplashPresenter's constructor.
         */
        public final SplashPresenter createPresenter(Context context, Analytics analytics, AppStateCommandFactory sendAppStateCommandFactory, ConfigurationApk configurationApk, Provider fetchRemoteConfigProvider, Provider getRemoteConfigProvider, Provider notificationUtilsProvider, Provider commandInvokerProvider, Provider openConnectionProvider, Provider getDefaultSettingProvider, Provider getCallsignProvider, Provider getPasswordProvider, Provider loginFeatureFlagProvider, Provider sendAbTestingAnalyticsProvider, Provider getCurrentLanguageProvider, Provider selectLanguageProvider, Provider getSessionProvider, Lazy addMethodInvokeLazy, Provider clearMethodsStackTraceProvider, Provider setNativeHostProvider, Provider clearNetworkLogListProvider, Provider initValidateLocationProvider, Provider initAnimateMarqueeProvider, Provider suspectDeviceDetectorProvider, Provider installedPackagesAnalyticsProvider) {
            // When reached from get, these checks cannot fail for the 20 passed-through providers,
            // because they are final fields stored only after the constructor's checks. The four
            // values and the Lazy were checked just before the call. The checks matter for any
            // direct caller of createPresenter.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(sendAppStateCommandFactory, "sendAppStateCommandFactory");
            // Here configurationApk is the resolved ConfigurationApk, not its provider as in
            // create.
            Intrinsics.checkNotNullParameter(configurationApk, "configurationApk");
            Intrinsics.checkNotNullParameter(fetchRemoteConfigProvider, "fetchRemoteConfigProvider");
            Intrinsics.checkNotNullParameter(getRemoteConfigProvider, "getRemoteConfigProvider");
            Intrinsics.checkNotNullParameter(notificationUtilsProvider, "notificationUtilsProvider");
            Intrinsics.checkNotNullParameter(commandInvokerProvider, "commandInvokerProvider");
            Intrinsics.checkNotNullParameter(openConnectionProvider, "openConnectionProvider");
            Intrinsics.checkNotNullParameter(getDefaultSettingProvider, "getDefaultSettingProvider");
            Intrinsics.checkNotNullParameter(getCallsignProvider, "getCallsignProvider");
            Intrinsics.checkNotNullParameter(getPasswordProvider, "getPasswordProvider");
            Intrinsics.checkNotNullParameter(loginFeatureFlagProvider, "loginFeatureFlagProvider");
            Intrinsics.checkNotNullParameter(sendAbTestingAnalyticsProvider, "sendAbTestingAnalyticsProvider");
            Intrinsics.checkNotNullParameter(getCurrentLanguageProvider, "getCurrentLanguageProvider");
            Intrinsics.checkNotNullParameter(selectLanguageProvider, "selectLanguageProvider");
            Intrinsics.checkNotNullParameter(getSessionProvider, "getSessionProvider");
            // The Lazy from c_2.b is checked for null once more, then passed on without being
            // read.
            Intrinsics.checkNotNullParameter(addMethodInvokeLazy, "addMethodInvokeLazy");
            Intrinsics.checkNotNullParameter(clearMethodsStackTraceProvider, "clearMethodsStackTraceProvider");
            Intrinsics.checkNotNullParameter(setNativeHostProvider, "setNativeHostProvider");
            Intrinsics.checkNotNullParameter(clearNetworkLogListProvider, "clearNetworkLogListProvider");
            Intrinsics.checkNotNullParameter(initValidateLocationProvider, "initValidateLocationProvider");
            Intrinsics.checkNotNullParameter(initAnimateMarqueeProvider, "initAnimateMarqueeProvider");
            Intrinsics.checkNotNullParameter(suspectDeviceDetectorProvider, "suspectDeviceDetectorProvider");
            Intrinsics.checkNotNullParameter(installedPackagesAnalyticsProvider, "installedPackagesAnalyticsProvider");
            // A new SplashPresenter is built on every call and returned without being stored here.
            return new SplashPresenter(context, analytics, sendAppStateCommandFactory, configurationApk, fetchRemoteConfigProvider, getRemoteConfigProvider, notificationUtilsProvider, commandInvokerProvider, openConnectionProvider, getDefaultSettingProvider, getCallsignProvider, getPasswordProvider, loginFeatureFlagProvider, sendAbTestingAnalyticsProvider, getCurrentLanguageProvider, selectLanguageProvider, getSessionProvider, addMethodInvokeLazy, clearMethodsStackTraceProvider, setNativeHostProvider, clearNetworkLogListProvider, initValidateLocationProvider, initAnimateMarqueeProvider, suspectDeviceDetectorProvider, installedPackagesAnalyticsProvider);
        }
    }
}
