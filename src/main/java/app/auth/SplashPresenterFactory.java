package app.auth;

import Fj.c_2;

import analytics.Analytics;

import android.content.Context;

import com.quararo.login.splash.SplashPresenter;

import commands.SendAppStateCommand.AppStateCommandFactory;

import config.ConfigurationApk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds 25 providers and builds a new SplashPresenter from them on each get. All 25 share the type
 * Yl.a_2, so the compiler cannot catch two swapped arguments anywhere in this class.
 */
public final class SplashPresenterFactory implements Fj.d_2 {
    /**
     * The field has the same name as the nested class. Where Factory is used as an expression it
     * means this field, because Java prefers a variable over a type of the same name.
     */
    public static final Factory Factory = new Factory();
    private final Yl.a_2 context;
    private final Yl.a_2 analytics;
    private final Yl.a_2 sendAppStateCommandFactory;
    private final Yl.a_2 configurationApk;
    private final Yl.a_2 fetchRemoteConfigProvider;
    private final Yl.a_2 getRemoteConfigProvider;
    private final Yl.a_2 notificationUtilsProvider;
    private final Yl.a_2 commandInvokerProvider;
    private final Yl.a_2 openConnectionProvider;
    private final Yl.a_2 getDefaultSettingProvider;
    private final Yl.a_2 getCallsignProvider;
    private final Yl.a_2 getPasswordProvider;
    private final Yl.a_2 loginFeatureFlagProvider;
    private final Yl.a_2 sendAbTestingAnalyticsProvider;
    private final Yl.a_2 getCurrentLanguageProvider;
    private final Yl.a_2 selectLanguageProvider;
    private final Yl.a_2 getSessionProvider;
    private final Yl.a_2 addMethodInvokeLazy;
    private final Yl.a_2 clearMethodsStackTraceProvider;
    private final Yl.a_2 setNativeHostProvider;
    private final Yl.a_2 clearNetworkLogListProvider;
    private final Yl.a_2 initValidateLocationProvider;
    private final Yl.a_2 initAnimateMarqueeProvider;
    private final Yl.a_2 suspectDeviceDetectorProvider;
    private final Yl.a_2 installedPackagesAnalyticsProvider;

    /**
     * The parameter order here must match create, Factory.create and Factory.createPresenter. A
     * swap between two same-typed providers compiles but wires the wrong dependency.
     */
    public SplashPresenterFactory(Yl.a_2 context, Yl.a_2 analytics, Yl.a_2 sendAppStateCommandFactory, Yl.a_2 configurationApk, Yl.a_2 fetchRemoteConfigProvider, Yl.a_2 getRemoteConfigProvider, Yl.a_2 notificationUtilsProvider, Yl.a_2 commandInvokerProvider, Yl.a_2 openConnectionProvider, Yl.a_2 getDefaultSettingProvider, Yl.a_2 getCallsignProvider, Yl.a_2 getPasswordProvider, Yl.a_2 loginFeatureFlagProvider, Yl.a_2 sendAbTestingAnalyticsProvider, Yl.a_2 getCurrentLanguageProvider, Yl.a_2 selectLanguageProvider, Yl.a_2 getSessionProvider, Yl.a_2 addMethodInvokeLazy, Yl.a_2 clearMethodsStackTraceProvider, Yl.a_2 setNativeHostProvider, Yl.a_2 clearNetworkLogListProvider, Yl.a_2 initValidateLocationProvider, Yl.a_2 initAnimateMarqueeProvider, Yl.a_2 suspectDeviceDetectorProvider, Yl.a_2 installedPackagesAnalyticsProvider) {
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
     * Forwards unchanged to the shared Factory; the argument order must stay in step with the
     * constructor.
     */
    public static final SplashPresenterFactory create(Yl.a_2 context, Yl.a_2 analytics, Yl.a_2 sendAppStateCommandFactory, Yl.a_2 configurationApk, Yl.a_2 fetchRemoteConfigProvider, Yl.a_2 getRemoteConfigProvider, Yl.a_2 notificationUtilsProvider, Yl.a_2 commandInvokerProvider, Yl.a_2 openConnectionProvider, Yl.a_2 getDefaultSettingProvider, Yl.a_2 getCallsignProvider, Yl.a_2 getPasswordProvider, Yl.a_2 loginFeatureFlagProvider, Yl.a_2 sendAbTestingAnalyticsProvider, Yl.a_2 getCurrentLanguageProvider, Yl.a_2 selectLanguageProvider, Yl.a_2 getSessionProvider, Yl.a_2 addMethodInvokeLazy, Yl.a_2 clearMethodsStackTraceProvider, Yl.a_2 setNativeHostProvider, Yl.a_2 clearNetworkLogListProvider, Yl.a_2 initValidateLocationProvider, Yl.a_2 initAnimateMarqueeProvider, Yl.a_2 suspectDeviceDetectorProvider, Yl.a_2 installedPackagesAnalyticsProvider) {
        return Factory.create(context, analytics, sendAppStateCommandFactory, configurationApk, fetchRemoteConfigProvider, getRemoteConfigProvider, notificationUtilsProvider, commandInvokerProvider, openConnectionProvider, getDefaultSettingProvider, getCallsignProvider, getPasswordProvider, loginFeatureFlagProvider, sendAbTestingAnalyticsProvider, getCurrentLanguageProvider, selectLanguageProvider, getSessionProvider, addMethodInvokeLazy, clearMethodsStackTraceProvider, setNativeHostProvider, clearNetworkLogListProvider, initValidateLocationProvider, initAnimateMarqueeProvider, suspectDeviceDetectorProvider, installedPackagesAnalyticsProvider);
    }

    /**
     * Only context, analytics, sendAppStateCommandFactory and configurationApk are read here, each
     * once per get, so each presenter gets fixed values for them. The other providers are passed
     * on as they are, so the presenter decides when to call get on them.
     */
    @Override
    public SplashPresenter get() {
        Factory factory = Factory;
        Object contextValue = this.context.get();
        Intrinsics.checkNotNullExpressionValue(contextValue, "get(...)");
        // Each cast fails with ClassCastException at this point, on get rather than at
        // construction, if a provider returns a value of another type.
        Context context = (Context) contextValue;
        Object analyticsValue = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");
        Analytics analytics = (Analytics) analyticsValue;
        Object commandFactoryValue = this.sendAppStateCommandFactory.get();
        Intrinsics.checkNotNullExpressionValue(commandFactoryValue, "get(...)");
        AppStateCommandFactory appStateCommandFactory = (AppStateCommandFactory) commandFactoryValue;
        Object configurationValue = this.configurationApk.get();
        Intrinsics.checkNotNullExpressionValue(configurationValue, "get(...)");
        ConfigurationApk configurationApk = (ConfigurationApk) configurationValue;
        Yl.a_2 fetchRemoteConfigProvider = this.fetchRemoteConfigProvider;
        Yl.a_2 getRemoteConfigProvider = this.getRemoteConfigProvider;
        Yl.a_2 notificationUtilsProvider = this.notificationUtilsProvider;
        Yl.a_2 commandInvokerProvider = this.commandInvokerProvider;
        Yl.a_2 openConnectionProvider = this.openConnectionProvider;
        Yl.a_2 getDefaultSettingProvider = this.getDefaultSettingProvider;
        Yl.a_2 getCallsignProvider = this.getCallsignProvider;
        Yl.a_2 getPasswordProvider = this.getPasswordProvider;
        Yl.a_2 loginFeatureFlagProvider = this.loginFeatureFlagProvider;
        Yl.a_2 sendAbTestingAnalyticsProvider = this.sendAbTestingAnalyticsProvider;
        Yl.a_2 getCurrentLanguageProvider = this.getCurrentLanguageProvider;
        Yl.a_2 selectLanguageProvider = this.selectLanguageProvider;
        Yl.a_2 getSessionProvider = this.getSessionProvider;
        // addMethodInvokeLazy is the one provider passed through c_2.b rather than handed on
        // directly. The result has type Ej.a_2, which is the type createPresenter takes for this
        // parameter.
        Ej.a_2 deferredValue = c_2.b(this.addMethodInvokeLazy);
        Intrinsics.checkNotNullExpressionValue(deferredValue, "lazy(...)");
        // Arguments follow createPresenter's parameter list exactly. The four values read above
        // take the first four slots, and the wrapped value takes the eighteenth.
        return factory.createPresenter(context, analytics, appStateCommandFactory, configurationApk, fetchRemoteConfigProvider, getRemoteConfigProvider, notificationUtilsProvider, commandInvokerProvider, openConnectionProvider, getDefaultSettingProvider, getCallsignProvider, getPasswordProvider, loginFeatureFlagProvider, sendAbTestingAnalyticsProvider, getCurrentLanguageProvider, selectLanguageProvider, getSessionProvider, deferredValue, this.clearMethodsStackTraceProvider, this.setNativeHostProvider, this.clearNetworkLogListProvider, this.initValidateLocationProvider, this.initAnimateMarqueeProvider, this.suspectDeviceDetectorProvider, this.installedPackagesAnalyticsProvider);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Repeats the constructor's Intrinsics.i call on each argument, in the same order, before
         * building the factory.
         */
        public final SplashPresenterFactory create(Yl.a_2 context, Yl.a_2 analytics, Yl.a_2 sendAppStateCommandFactory, Yl.a_2 configurationApk, Yl.a_2 fetchRemoteConfigProvider, Yl.a_2 getRemoteConfigProvider, Yl.a_2 notificationUtilsProvider, Yl.a_2 commandInvokerProvider, Yl.a_2 openConnectionProvider, Yl.a_2 getDefaultSettingProvider, Yl.a_2 getCallsignProvider, Yl.a_2 getPasswordProvider, Yl.a_2 loginFeatureFlagProvider, Yl.a_2 sendAbTestingAnalyticsProvider, Yl.a_2 getCurrentLanguageProvider, Yl.a_2 selectLanguageProvider, Yl.a_2 getSessionProvider, Yl.a_2 addMethodInvokeLazy, Yl.a_2 clearMethodsStackTraceProvider, Yl.a_2 setNativeHostProvider, Yl.a_2 clearNetworkLogListProvider, Yl.a_2 initValidateLocationProvider, Yl.a_2 initAnimateMarqueeProvider, Yl.a_2 suspectDeviceDetectorProvider, Yl.a_2 installedPackagesAnalyticsProvider) {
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
            return new SplashPresenterFactory(context, analytics, sendAppStateCommandFactory, configurationApk, fetchRemoteConfigProvider, getRemoteConfigProvider, notificationUtilsProvider, commandInvokerProvider, openConnectionProvider, getDefaultSettingProvider, getCallsignProvider, getPasswordProvider, loginFeatureFlagProvider, sendAbTestingAnalyticsProvider, getCurrentLanguageProvider, selectLanguageProvider, getSessionProvider, addMethodInvokeLazy, clearMethodsStackTraceProvider, setNativeHostProvider, clearNetworkLogListProvider, initValidateLocationProvider, initAnimateMarqueeProvider, suspectDeviceDetectorProvider, installedPackagesAnalyticsProvider);
        }

        /**
         * Takes the four values already read as concrete types and every other dependency as a
         * provider. Only addMethodInvokeLazy is typed Ej.a_2. The order must match
         * SplashPresenter's constructor.
         */
        public final SplashPresenter createPresenter(Context context, Analytics analytics, AppStateCommandFactory sendAppStateCommandFactory, ConfigurationApk configurationApk, Yl.a_2 fetchRemoteConfigProvider, Yl.a_2 getRemoteConfigProvider, Yl.a_2 notificationUtilsProvider, Yl.a_2 commandInvokerProvider, Yl.a_2 openConnectionProvider, Yl.a_2 getDefaultSettingProvider, Yl.a_2 getCallsignProvider, Yl.a_2 getPasswordProvider, Yl.a_2 loginFeatureFlagProvider, Yl.a_2 sendAbTestingAnalyticsProvider, Yl.a_2 getCurrentLanguageProvider, Yl.a_2 selectLanguageProvider, Yl.a_2 getSessionProvider, Ej.a_2 addMethodInvokeLazy, Yl.a_2 clearMethodsStackTraceProvider, Yl.a_2 setNativeHostProvider, Yl.a_2 clearNetworkLogListProvider, Yl.a_2 initValidateLocationProvider, Yl.a_2 initAnimateMarqueeProvider, Yl.a_2 suspectDeviceDetectorProvider, Yl.a_2 installedPackagesAnalyticsProvider) {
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
            return new SplashPresenter(context, analytics, sendAppStateCommandFactory, configurationApk, fetchRemoteConfigProvider, getRemoteConfigProvider, notificationUtilsProvider, commandInvokerProvider, openConnectionProvider, getDefaultSettingProvider, getCallsignProvider, getPasswordProvider, loginFeatureFlagProvider, sendAbTestingAnalyticsProvider, getCurrentLanguageProvider, selectLanguageProvider, getSessionProvider, addMethodInvokeLazy, clearMethodsStackTraceProvider, setNativeHostProvider, clearNetworkLogListProvider, initValidateLocationProvider, initAnimateMarqueeProvider, suspectDeviceDetectorProvider, installedPackagesAnalyticsProvider);
        }
    }
}
