/*
 * Injects CommissionsActivity from one CoreComponent and exposes a DriverAutoListStore. The
 * constructor keeps the CoreComponent for direct reads and runs initialize. initialize creates
 * thirteen providers, each wrapping a single CoreComponent getter, and sets the
 * driverAutoListStore field. injectActivity casts the Activity and runs injectCommissionsActivity,
 * which fills it through ActivityInjector, handing each slot either a value read at once or one of
 * those providers. getFeatureRepository reads the store through driverAutoListStore.get, without
 * touching the CoreComponent.
 */
package app.di2;

import android.app.Activity;

import analytics.Analytics;
import analytics.UserInfoAnalytics;
import config.ConfigurationApk;
import app.base.ActivityInjector;
import platform.ApplicationHolder;
import review.InAppReviewDelegate;
import screens.CurrentScreenRepository;
import app.driver.VoiceController;
import events.AppEvent;
import app.order.injection.ViewModelHolder;
import app.main.SheetStateHolder;
import app.user.UserActivity;
import commands.CommandInvoker;
import app.routes.CoreComponent;
import app.tariff.DriverAutoListStore;
import app.tariff.DriverAutoListStoreProvider;

import com.quararo.commission.info.CommissionsActivity;

import timers.TimerScheduler;

import Fj.c_2;
import dagger.internal.Preconditions;
import Fj.g_2;

public abstract class CommissionsActivityComponent {

    /**
     * Returns a new Builder each call, with no component set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private CoreComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(CoreComponent appComponent) {
            // Unlike the fragment components' setters, this one takes a CoreComponent. Null is
            // rejected at once with a NullPointerException, and a repeated call keeps the last
            // value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The component is handed to Preconditions.a with CoreComponent.class before construction, so
         * setAppComponent is expected before build.
         */
        public CommissionsActivityComponentApi build() {
            Preconditions.checkBuilderRequirement(this.appComponent, CoreComponent.class);
            return new CommissionsActivityComponentImpl(this.appComponent);
        }
    }

    private static final class CommissionsActivityComponentImpl implements CommissionsActivityComponentApi {

        private final CommissionsActivityComponentImpl commissionsActivityComponentImpl = this;
        /**
         * Kept as a field because injectCommissionsActivity reads five getters from it directly,
         * each time an activity is injected.
         */
        private final CoreComponent appComponent;
        private g_2 calculatorProvider;
        private g_2 tariffProvider;
        private g_2 profileProvider;
        private g_2 commissionProvider;
        private g_2 resourceProvider;
        private g_2 dispatcherProvider;
        private g_2 rateProvider;
        private g_2 userProvider;
        private g_2 settingsProvider;
        private g_2 sessionProvider;
        private g_2 configProvider;
        private g_2 clientProvider;
        private g_2 resultProvider;
        private g_2 driverAutoListStore;

        private CommissionsActivityComponentImpl(CoreComponent appComponent) {
            this.appComponent = appComponent;
            initialize(appComponent);
        }

        /**
         * Each of these providers holds only the CoreComponent and calls one getter on every get.
         * A value is therefore fetched when the activity asks for it, not when this component is
         * built. Type by get return, not by class name: this one yields ApplicationHolder.
         */
        private static final class CalculatorProvider implements g_2 {

            private final CoreComponent appComponent;

            CalculatorProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ApplicationHolder get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getApplicationHolder());
            }
        }

        /**
         * Yields UserActivity from getUserActivity on every get. This is the provider handed to
         * injectUserActivityProvider.
         */
        private static final class TariffProvider implements g_2 {

            private final CoreComponent appComponent;

            TariffProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserActivity get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getUserActivity());
            }
        }

        /**
         * Yields the CommandInvoker from getCommandInvoker. injectCommandInvokerProvider receives
         * this provider.
         */
        private static final class ProfileProvider implements g_2 {

            private final CoreComponent appComponent;

            ProfileProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CommandInvoker get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getCommandInvoker());
            }
        }

        /**
         * Yields the TimerScheduler from getTimerScheduler. This is the provider passed to
         * injectCountDownControllerProvider, so a change to what it returns must agree with what
         * that injector accepts.
         */
        private static final class CommissionProvider implements g_2 {

            private final CoreComponent appComponent;

            CommissionProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TimerScheduler get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getTimerScheduler());
            }
        }

        /**
         * Yields SheetStateHolder from getSheetStateHolder. It is the provider given to
         * injectMainScreenRouterProvider.
         */
        private static final class ResourceProvider implements g_2 {

            private final CoreComponent appComponent;

            ResourceProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SheetStateHolder get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getSheetStateHolder());
            }
        }

        /**
         * Yields CurrentScreenRepository. It goes to injectCurrentScreenRepositoryProvider.
         */
        private static final class DispatcherProvider implements g_2 {

            private final CoreComponent appComponent;

            DispatcherProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CurrentScreenRepository get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getCurrentScreenRepository());
            }
        }

        /**
         * Yields the ViewModelHolder from getViewModelHolder. injectDriveActionControllerProvider
         * is the call that receives it.
         */
        private static final class RateProvider implements g_2 {

            private final CoreComponent appComponent;

            RateProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ViewModelHolder get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getViewModelHolder());
            }
        }

        /**
         * Yields AppEvent from getAppEvent, and is passed to injectAppEventProvider.
         */
        private static final class UserProvider implements g_2 {

            private final CoreComponent appComponent;

            UserProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppEvent get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAppEvent());
            }
        }

        /**
         * Yields UserInfoAnalytics. It is the provider behind injectUserInfoAnalyticsProvider.
         */
        private static final class SettingsProvider implements g_2 {

            private final CoreComponent appComponent;

            SettingsProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public UserInfoAnalytics get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getUserInfoAnalytics());
            }
        }

        /**
         * Yields Analytics from getAnalytics. It is handed to injectAnalyticsProvider.
         */
        private static final class SessionProvider implements g_2 {

            private final CoreComponent appComponent;

            SessionProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
            }
        }

        /**
         * Yields InAppReviewDelegate. injectInAppReviewDelegate receives this provider rather than
         * a resolved value.
         */
        private static final class ConfigProvider implements g_2 {

            private final CoreComponent appComponent;

            ConfigProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public InAppReviewDelegate get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getInAppReviewDelegate());
            }
        }

        /**
         * Yields ConfigurationApk from getConfigurationApk. It goes to
         * injectConfigurationApkProvider.
         */
        private static final class ClientProvider implements g_2 {

            private final CoreComponent appComponent;

            ClientProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConfigurationApk get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getConfigurationApk());
            }
        }

        /**
         * Yields VoiceController. This is the provider given to injectVoiceControllerProvider.
         */
        private static final class ResultProvider implements g_2 {

            private final CoreComponent appComponent;

            ResultProvider(CoreComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public VoiceController get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getVoiceController());
            }
        }

        /**
         * No provider here takes another as input, and each one receives only the CoreComponent,
         * so the thirteen construction lines can be reordered without effect. Only the
         * driverAutoListStore line differs in kind.
         */
        private void initialize(final CoreComponent appComponent) {
            this.calculatorProvider = new CalculatorProvider(appComponent);
            this.tariffProvider = new TariffProvider(appComponent);
            this.profileProvider = new ProfileProvider(appComponent);
            this.commissionProvider = new CommissionProvider(appComponent);
            this.resourceProvider = new ResourceProvider(appComponent);
            this.dispatcherProvider = new DispatcherProvider(appComponent);
            this.rateProvider = new RateProvider(appComponent);
            this.userProvider = new UserProvider(appComponent);
            this.settingsProvider = new SettingsProvider(appComponent);
            this.sessionProvider = new SessionProvider(appComponent);
            this.configProvider = new ConfigProvider(appComponent);
            this.clientProvider = new ClientProvider(appComponent);
            this.resultProvider = new ResultProvider(appComponent);
            // This field is built without the CoreComponent, from
            // DriverAutoListStoreProvider.getInstance() passed to c_2.c. getFeatureRepository is
            // its only reader.
            this.driverAutoListStore = c_2.c(DriverAutoListStoreProvider.getInstance());
        }

        /**
         * Two kinds of injection are mixed here. The cache store, HttpClient, toast controller,
         * location access and screen checker are fetched once, here. The rest are passed as
         * providers for the activity to resolve later. Which provider each injector receives is
         * fixed only by these calls, for example injectApplicationHolderProvider gets the
         * ApplicationHolder provider and injectInAppReviewDelegate the InAppReviewDelegate one. Go
         * by each provider's get type, and change a provider only together with the injector call
         * that receives it.
         */
        private CommissionsActivity injectCommissionsActivity(CommissionsActivity instance) {
            // Each direct read happens on every injection. checkNotNullFromComponent throws
            // NullPointerException if a getter returns null, and injection stops there, leaving
            // the values injected before it already set on the activity.
            ActivityInjector.injectCacheStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getCacheStore()));
            ActivityInjector.injectHttpClient(instance, Preconditions.checkNotNullFromComponent(appComponent.getHttpClient()));
            ActivityInjector.injectToastController(instance, Preconditions.checkNotNullFromComponent(appComponent.getToastController()));
            // From here on, most arguments are providers, so their getters run only when the
            // activity calls get, not during this method.
            ActivityInjector.injectApplicationHolderProvider(instance, calculatorProvider);
            ActivityInjector.injectUserActivityProvider(instance, tariffProvider);
            ActivityInjector.injectCommandInvokerProvider(instance, profileProvider);
            ActivityInjector.injectCountDownControllerProvider(instance, commissionProvider);
            ActivityInjector.injectMainScreenRouterProvider(instance, resourceProvider);
            ActivityInjector.injectCurrentScreenRepositoryProvider(instance, dispatcherProvider);
            ActivityInjector.injectDriveActionControllerProvider(instance, rateProvider);
            ActivityInjector.injectAppEventProvider(instance, userProvider);
            ActivityInjector.injectUserInfoAnalyticsProvider(instance, settingsProvider);
            ActivityInjector.injectAnalyticsProvider(instance, sessionProvider);
            ActivityInjector.injectInAppReviewDelegate(instance, configProvider);
            // Location access is a direct read placed between provider injections. If
            // getLocationAccess returns null, every earlier call has already run and every later
            // one is skipped.
            ActivityInjector.injectLocationAccess(instance, Preconditions.checkNotNullFromComponent(appComponent.getLocationAccess()));
            ActivityInjector.injectConfigurationApkProvider(instance, clientProvider);
            ActivityInjector.injectVoiceControllerProvider(instance, resultProvider);
            // The screen checker is the last direct read. A null here fails after every other slot
            // is filled.
            ActivityInjector.injectScreenChecker(instance, Preconditions.checkNotNullFromComponent(appComponent.getScreenChecker()));
            return instance;
        }

        /**
         * Returns whatever driverAutoListStore.get() yields, cast to DriverAutoListStore. The
         * ParentProvider classes in the fragment components call a getter of this same name on
         * their ParentComponent.
         */
        @Override
        public DriverAutoListStore getFeatureRepository() {
            return (DriverAutoListStore) driverAutoListStore.get();
        }

        @Override
        public void injectActivity(Activity activity) {
            // The cast throws ClassCastException for any Activity that is not a
            // CommissionsActivity, before any injection runs.
            inject((CommissionsActivity) activity);
        }

        public void inject(CommissionsActivity activity) {
            injectCommissionsActivity(activity);
        }
    }
}
