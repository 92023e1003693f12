/*
 * Builds the dependency graph for the onboarding wizard activity on top of a parent component. The
 * builder requires that parent. The component then wraps thirteen of the parent's getters in small
 * providers and chains one of them into a view-model store, a view-model factory provider and
 * finally the wizard's view-model factory. inject() hands all of these to the activity. Some
 * parent objects are fetched directly during injection, while others are passed on as providers.
 */
package app.onboarding;

import android.app.Activity;

import app.base.ActivityInjector;
import app.main.SheetStateHolder;
import app.order.injection.ViewModelHolder;
import app.routes.ParentComponent;

import Aa.Navigator;
import Ba.AppConfig;
import D9.PaymentRepository;
import app.events.EventChannels;
import dagger.internal.Preconditions;
import Fj.Provider;
import timers.TimerScheduler;
import N9.UserRepository;
import network.HttpClient;
import cache.CacheStore;
import d8.LocaleManager;
import app.driver.Clock;
import app.shell.LocationAccess;
import config.ConfigurationApk;
import screens.ScreenChecker;
import analytics.Analytics;
import p2.Tracker;
import v3.ViewModelFactoryProvider;
import v3.ViewModelStoreProvider;
import xa.SettingsRepository;

import com.quararo.onboarding_wizard.OnboardingWizardActivity;
import com.quararo.onboarding_wizard.OnboardingWizardInjector;
import com.quararo.onboarding_wizard.OnboardingWizardViewModel;
import com.quararo.onboarding_wizard.OnboardingWizardViewModelFactory;

public abstract class OnboardingComponent {
    /**
     * Each call returns a new builder, so components built from separate builders share only what
     * the parent supplies.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ParentComponent appComponent;

        private Builder() {
        }

        /**
         * A null parent fails here at once rather than at build().
         */
        public Builder appComponent(ParentComponent parentComponent) {
            this.appComponent = (ParentComponent) Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public OnboardingActivityComponent build() {
            // build() without appComponent throws IllegalStateException; each call after that
            // creates a new component with its own providers.
            Preconditions.checkBuilderRequirement(this.appComponent, ParentComponent.class);
            return new OnboardingComponentImpl(this.appComponent);
        }
    }

    /**
     * Holds providers created once in initialize. The nested providers keep only the parent
     * reference and call its getter on every get(), so nothing is cached at this level and each
     * resolution returns whatever the parent returns at that time.
     */
    private static final class OnboardingComponentImpl implements OnboardingActivityComponent {
        private Provider addressProvider;
        /**
         * Used directly during injection for the five objects that are not wrapped in providers.
         */
        private final ParentComponent appComponent;
        private Provider cartProvider;
        private Provider clockProvider;
        private Provider configProvider;
        private Provider contactsProvider;
        private Provider dispatcherProvider;
        private Provider localeProvider;
        private Provider navigatorProvider;
        private Provider paymentProvider;
        private Provider remoteConfigProvider;
        private final OnboardingComponentImpl self;
        private Provider settingsProvider;
        private Provider trackerProvider;
        private Provider userProvider;
        /**
         * Kept as the middle link between the store provider and the wizard factory.
         */
        private ViewModelFactoryProvider viewModelFactory;
        private Provider viewModelStoreProvider;
        private Provider wizardInjectorProvider;

        /**
         * Supplies the parent's ViewModelHolder, handed to the activity through
         * injectDriveActionControllerProvider.
         */
        private static final class AddressProvider implements Provider {
            private final ParentComponent appComponent;

            AddressProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public ViewModelHolder get() {
                // checkNotNullFromComponent turns a null from the parent into an exception here,
                // at resolution time, rather than later in the activity; every provider below does
                // the same.
                return (ViewModelHolder) Preconditions.checkNotNullFromComponent(this.appComponent.getViewModelHolder());
            }
        }

        /**
         * Supplies the parent's SheetStateHolder, passed on through
         * injectMainScreenRouterProvider.
         */
        private static final class CartProvider implements Provider {
            private final ParentComponent appComponent;

            CartProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public SheetStateHolder get() {
                return (SheetStateHolder) Preconditions.checkNotNullFromComponent(this.appComponent.getSheetStateHolder());
            }
        }

        /**
         * Supplies the parent's Clock, passed on through injectVoiceControllerProvider.
         */
        private static final class ClockProvider implements Provider {
            private final ParentComponent appComponent;

            ClockProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public Clock get() {
                return (Clock) Preconditions.checkNotNullFromComponent(this.appComponent.getClock());
            }
        }

        /**
         * Supplies the parent's AppConfig, passed on through injectApplicationHolderProvider.
         */
        private static final class ConfigProvider implements Provider {
            private final ParentComponent appComponent;

            ConfigProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public AppConfig get() {
                return (AppConfig) Preconditions.checkNotNullFromComponent(this.appComponent.getConfig());
            }
        }

        /**
         * initialize runs last, after appComponent is set, though it takes the parent as an
         * argument and does not read the field.
         */
        private OnboardingComponentImpl(ParentComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(appComponent);
        }

        /**
         * Creates every provider once. The last steps depend on each other: the Analytics provider
         * feeds ViewModelStoreProvider.create, that result feeds ViewModelFactoryProvider.create,
         * and that in turn feeds OnboardingWizardViewModelFactory.create, so their order cannot
         * change.
         */
        private void initialize(ParentComponent parentComponent) {
            this.configProvider = new ConfigProvider(parentComponent);
            this.settingsProvider = new SettingsProvider(parentComponent);
            this.localeProvider = new LocaleProvider(parentComponent);
            this.contactsProvider = new ContactsProvider(parentComponent);
            this.cartProvider = new CartProvider(parentComponent);
            this.paymentProvider = new PaymentProvider(parentComponent);
            this.addressProvider = new AddressProvider(parentComponent);
            this.userProvider = new UserProvider(parentComponent);
            this.trackerProvider = new TrackerProvider(parentComponent);
            // Kept in a local as well because the view-model store below is built from this same
            // provider instance.
            RemoteConfigProvider remoteConfigProvider = new RemoteConfigProvider(parentComponent);
            this.remoteConfigProvider = remoteConfigProvider;
            this.navigatorProvider = new NavigatorProvider(parentComponent);
            this.dispatcherProvider = new DispatcherProvider(parentComponent);
            this.clockProvider = new ClockProvider(parentComponent);
            Provider storeProvider = ViewModelStoreProvider.create(remoteConfigProvider);
            this.viewModelStoreProvider = storeProvider;
            ViewModelFactoryProvider factoryProvider = ViewModelFactoryProvider.create(storeProvider);
            this.viewModelFactory = factoryProvider;
            // The wizard factory object is created once here; the method reference turns it into a
            // Provider whose get() calls that factory's get().
            this.wizardInjectorProvider = OnboardingWizardViewModelFactory.create(factoryProvider)::get;
        }

        /**
         * Fills the activity's fields in one pass. CacheStore, HttpClient, EventChannels,
         * LocationAccess and ScreenChecker are read from the parent immediately, so a null from
         * any of them aborts injection. The other thirteen are handed over as providers, so the
         * parent is asked for them whenever the receiving side calls get().
         */
        private OnboardingWizardActivity injectWizardActivity(OnboardingWizardActivity onboardingWizardActivity) {
            ActivityInjector.injectCacheStore(onboardingWizardActivity, (CacheStore) Preconditions.checkNotNullFromComponent(this.appComponent.getCacheStore()));
            ActivityInjector.injectHttpClient(onboardingWizardActivity, (HttpClient) Preconditions.checkNotNullFromComponent(this.appComponent.getHttpClient()));
            ActivityInjector.injectToastController(onboardingWizardActivity, (EventChannels) Preconditions.checkNotNullFromComponent(this.appComponent.getEventChannels()));
            ActivityInjector.injectApplicationHolderProvider(onboardingWizardActivity, this.configProvider);
            ActivityInjector.injectUserActivityProvider(onboardingWizardActivity, this.settingsProvider);
            ActivityInjector.injectCommandInvokerProvider(onboardingWizardActivity, this.localeProvider);
            ActivityInjector.injectCountDownControllerProvider(onboardingWizardActivity, this.contactsProvider);
            ActivityInjector.injectMainScreenRouterProvider(onboardingWizardActivity, this.cartProvider);
            ActivityInjector.injectCurrentScreenRepositoryProvider(onboardingWizardActivity, this.paymentProvider);
            ActivityInjector.injectDriveActionControllerProvider(onboardingWizardActivity, this.addressProvider);
            ActivityInjector.injectAppEventProvider(onboardingWizardActivity, this.userProvider);
            ActivityInjector.injectUserInfoAnalyticsProvider(onboardingWizardActivity, this.trackerProvider);
            ActivityInjector.injectAnalyticsProvider(onboardingWizardActivity, this.remoteConfigProvider);
            ActivityInjector.injectInAppReviewDelegate(onboardingWizardActivity, this.navigatorProvider);
            ActivityInjector.injectLocationAccess(onboardingWizardActivity, (LocationAccess) Preconditions.checkNotNullFromComponent(this.appComponent.getLocationAccess()));
            ActivityInjector.injectConfigurationApkProvider(onboardingWizardActivity, this.dispatcherProvider);
            ActivityInjector.injectVoiceControllerProvider(onboardingWizardActivity, this.clockProvider);
            ActivityInjector.injectScreenChecker(onboardingWizardActivity, (ScreenChecker) Preconditions.checkNotNullFromComponent(this.appComponent.getScreenChecker()));
            // Last step: the wizard's view-model factory is resolved now, through the chain built
            // in initialize, and injected into the activity.
            OnboardingWizardInjector.inject(onboardingWizardActivity, (OnboardingWizardViewModel.ViewModelFactory) this.wizardInjectorProvider.get());
            return onboardingWizardActivity;
        }

        /**
         * Any activity that is not an OnboardingWizardActivity throws ClassCastException here.
         */
        @Override
        public void inject(Activity activity) {
            injectWizard((OnboardingWizardActivity) activity);
        }

        /**
         * Typed entry point; it returns nothing, even though injectWizardActivity returns the same
         * activity.
         */
        public void injectWizard(OnboardingWizardActivity onboardingWizardActivity) {
            injectWizardActivity(onboardingWizardActivity);
        }

        /**
         * Supplies the parent's TimerScheduler, passed on through
         * injectCountDownControllerProvider.
         */
        private static final class ContactsProvider implements Provider {
            private final ParentComponent appComponent;

            ContactsProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public TimerScheduler get() {
                return (TimerScheduler) Preconditions.checkNotNullFromComponent(this.appComponent.getTimerScheduler());
            }
        }

        /**
         * Supplies the parent's ConfigurationApk, passed on through
         * injectConfigurationApkProvider.
         */
        private static final class DispatcherProvider implements Provider {
            private final ParentComponent appComponent;

            DispatcherProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public ConfigurationApk get() {
                return (ConfigurationApk) Preconditions.checkNotNullFromComponent(this.appComponent.getConfigurationApk());
            }
        }

        /**
         * Supplies the parent's LocaleManager, passed on through injectCommandInvokerProvider.
         */
        private static final class LocaleProvider implements Provider {
            private final ParentComponent appComponent;

            LocaleProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public LocaleManager get() {
                return (LocaleManager) Preconditions.checkNotNullFromComponent(this.appComponent.getLocaleManager());
            }
        }

        /**
         * Supplies the parent's Navigator, passed on through injectInAppReviewDelegate.
         */
        private static final class NavigatorProvider implements Provider {
            private final ParentComponent appComponent;

            NavigatorProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public Navigator get() {
                return (Navigator) Preconditions.checkNotNullFromComponent(this.appComponent.getNavigator());
            }
        }

        /**
         * Supplies the parent's PaymentRepository, passed on through
         * injectCurrentScreenRepositoryProvider.
         */
        private static final class PaymentProvider implements Provider {
            private final ParentComponent appComponent;

            PaymentProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public PaymentRepository get() {
                return (PaymentRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getPaymentRepository());
            }
        }

        /**
         * Supplies the parent's SettingsRepository, passed on through injectUserActivityProvider.
         */
        private static final class SettingsProvider implements Provider {
            private final ParentComponent appComponent;

            SettingsProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public SettingsRepository get() {
                return (SettingsRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getSettingsRepository());
            }
        }

        /**
         * Supplies the parent's Analytics. It is passed through injectAnalyticsProvider and is
         * also the root of the view-model store chain built in initialize, so the same provider
         * object serves both uses.
         */
        private static final class RemoteConfigProvider implements Provider {
            private final ParentComponent appComponent;

            RemoteConfigProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public Analytics get() {
                return (Analytics) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics());
            }
        }

        /**
         * Supplies the parent's Tracker, passed on through injectUserInfoAnalyticsProvider.
         */
        private static final class TrackerProvider implements Provider {
            private final ParentComponent appComponent;

            TrackerProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public Tracker get() {
                return (Tracker) Preconditions.checkNotNullFromComponent(this.appComponent.getTracker());
            }
        }

        /**
         * Supplies the parent's UserRepository, passed on through injectAppEventProvider.
         */
        private static final class UserProvider implements Provider {
            private final ParentComponent appComponent;

            UserProvider(ParentComponent parentComponent) {
                this.appComponent = parentComponent;
            }

            @Override
            public UserRepository get() {
                return (UserRepository) Preconditions.checkNotNullFromComponent(this.appComponent.getUserRepository());
            }
        }
    }
}
