/*
 * Wires the permissions screen. A builder takes the app-level component, and the resulting
 * component creates one small provider per app-level dependency, then hands those providers, or
 * objects fetched directly, to a PermissionsActivity when inject is called. The nested providers
 * shown call through to the app component on every get, so the activity sees whatever object the
 * app component returns at that moment. The task runner and view model are wrapped in DoubleCheck
 * lazies, so each is resolved at most once per injection. Call order is builder, then
 * appComponent, then build, then inject.
 */
package app.di;

import android.app.Activity;

import app.analytics.EventLogger;
import events.AppEvent;
import app.auth.SessionManager;
import app.base.ActivityInjector;
import cache.CacheStore;
import config.ConfigurationApk;
import app.core.CoreService;
import app.driver.DriverConfig;
import app.events.EventChannels;
import app.main.SheetStateHolder;
import analytics.Analytics;
import app.navigation.Router;
import network.HttpClient;
import app.order.injection.ViewModelHolder;
import app.permissions.PermissionsViewModelFactory;
import app.permissions.injection.PermissionsActivityInjector;
import app.prefs.Preferences;
import screens.ScreenChecker;
import app.settings.SettingsService;
import app.shell.LocationAccess;
import app.tasks.TaskRunner;

import com.priravik.feature.permission_preferences.ui.PermissionsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.Provider;

import timers.TimerScheduler;

public abstract class DaggerPermissionsComponent {
    /**
     * Each call returns a new, empty builder, and appComponent must be set on it before build.
     */
    public static PermissionsComponentBuilder builder() {
        return new PermissionsComponentBuilder();
    }

    public static final class PermissionsComponentBuilder {
        private AppComponent appComponent;

        private PermissionsComponentBuilder() {
        }

        /**
         * Preconditions.checkNotNull rejects null right away, so a missing app component surfaces
         * here rather than at first use. Calling this twice keeps the later value.
         */
        public PermissionsComponentBuilder appComponent(AppComponent component) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(component);
            return this;
        }

        public PermissionsComponent build() {
            // Throws IllegalStateException when appComponent was never called, so a builder
            // without it never yields a component.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new PermissionsComponentImpl(this.appComponent);
        }
    }

    /**
     * Holds the app component and one Provider per dependency. The provider fields are set once in
     * initialize and only read afterwards.
     */
    private static final class PermissionsComponentImpl implements PermissionsComponent {
        private final AppComponent appComponent;
        /**
         * Field names do not follow the type served: notifierProvider serves TimerScheduler,
         * profileProvider serves SheetStateHolder, navigatorProvider serves Analytics,
         * accountProvider serves AppEvent and storageProvider serves ConfigurationApk. Check the
         * nested class before reusing a field.
         */
        private Provider coreProvider;
        private Provider featureProvider;
        private Provider navigatorProvider;
        private Provider notifierProvider;
        private Provider preferencesProvider;
        private Provider profileProvider;
        private Provider sessionProvider;
        private final PermissionsComponentImpl self;
        private Provider accountProvider;
        private Provider analyticsProvider;
        private Provider configProvider;
        private Provider routerProvider;
        private Provider settingsProvider;
        private Provider storageProvider;
        private Provider taskRunnerProvider;
        private Provider viewModelProvider;

        /**
         * Every nested provider in this class follows this pattern. It keeps the app component
         * and, on each get, asks it for one object, throwing NullPointerException if that object
         * is null. Nothing is cached at this level.
         */
        private static final class CoreProvider implements Provider {
            private final AppComponent appComponent;

            CoreProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CoreService get() {
                return (CoreService) Preconditions.checkNotNullFromComponent(this.appComponent.getCoreService());
            }
        }

        private static final class SettingsProvider implements Provider {
            private final AppComponent appComponent;

            SettingsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SettingsService get() {
                return (SettingsService) Preconditions.checkNotNullFromComponent(this.appComponent.getSettings());
            }
        }

        private static final class PreferencesProvider implements Provider {
            private final AppComponent appComponent;

            PreferencesProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Preferences get() {
                return (Preferences) Preconditions.checkNotNullFromComponent(this.appComponent.getPreferences());
            }
        }

        private static final class NotifierProvider implements Provider {
            private final AppComponent appComponent;

            NotifierProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TimerScheduler get() {
                return (TimerScheduler) Preconditions.checkNotNullFromComponent(this.appComponent.getTimerScheduler());
            }
        }

        private static final class ProfileProvider implements Provider {
            private final AppComponent appComponent;

            ProfileProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SheetStateHolder get() {
                return (SheetStateHolder) Preconditions.checkNotNullFromComponent(this.appComponent.getSheetStateHolder());
            }
        }

        private static final class SessionProvider implements Provider {
            private final AppComponent appComponent;

            SessionProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SessionManager get() {
                return (SessionManager) Preconditions.checkNotNullFromComponent(this.appComponent.getSessionManager());
            }
        }

        private static final class FeatureProvider implements Provider {
            private final AppComponent appComponent;

            FeatureProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ViewModelHolder get() {
                return (ViewModelHolder) Preconditions.checkNotNullFromComponent(this.appComponent.getViewModelHolder());
            }
        }

        private static final class AccountProvider implements Provider {
            private final AppComponent appComponent;

            AccountProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AppEvent get() {
                return (AppEvent) Preconditions.checkNotNullFromComponent(this.appComponent.getAppEvent());
            }
        }

        private static final class RouterProvider implements Provider {
            private final AppComponent appComponent;

            RouterProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Router get() {
                return (Router) Preconditions.checkNotNullFromComponent(this.appComponent.getRouter());
            }
        }

        private static final class NavigatorProvider implements Provider {
            private final AppComponent appComponent;

            NavigatorProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Analytics get() {
                return (Analytics) Preconditions.checkNotNullFromComponent(this.appComponent.getNavigationAnalytics());
            }
        }

        private static final class AnalyticsProvider implements Provider {
            private final AppComponent appComponent;

            AnalyticsProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public EventLogger get() {
                return (EventLogger) Preconditions.checkNotNullFromComponent(this.appComponent.getEventLogger());
            }
        }

        private static final class StorageProvider implements Provider {
            private final AppComponent appComponent;

            StorageProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ConfigurationApk get() {
                return (ConfigurationApk) Preconditions.checkNotNullFromComponent(this.appComponent.getConfigurationApk());
            }
        }

        private static final class ConfigProvider implements Provider {
            private final AppComponent appComponent;

            ConfigProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DriverConfig get() {
                return (DriverConfig) Preconditions.checkNotNullFromComponent(this.appComponent.getDriverConfig());
            }
        }

        private static final class TaskRunnerProvider implements Provider {
            private final AppComponent appComponent;

            TaskRunnerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TaskRunner get() {
                return (TaskRunner) Preconditions.checkNotNullFromComponent(this.appComponent.getTaskRunner());
            }
        }

        /**
         * The app component is kept in the field for the direct lookups made during injection, and
         * it is also passed to initialize, which gives it to each provider.
         */
        private PermissionsComponentImpl(AppComponent component) {
            this.self = this;
            this.appComponent = component;
            initialize(component);
        }

        /**
         * Creates the providers so that each one exists before anything reads it.
         * viewModelProvider comes last because PermissionsViewModelFactory.create takes
         * navigatorProvider; moving that line earlier would pass a null field.
         */
        private void initialize(AppComponent component) {
            this.coreProvider = new CoreProvider(component);
            this.settingsProvider = new SettingsProvider(component);
            this.preferencesProvider = new PreferencesProvider(component);
            this.notifierProvider = new NotifierProvider(component);
            this.profileProvider = new ProfileProvider(component);
            this.sessionProvider = new SessionProvider(component);
            this.featureProvider = new FeatureProvider(component);
            this.accountProvider = new AccountProvider(component);
            this.routerProvider = new RouterProvider(component);
            this.navigatorProvider = new NavigatorProvider(component);
            this.analyticsProvider = new AnalyticsProvider(component);
            this.storageProvider = new StorageProvider(component);
            this.configProvider = new ConfigProvider(component);
            this.taskRunnerProvider = new TaskRunnerProvider(component);
            this.viewModelProvider = PermissionsViewModelFactory.create(this.navigatorProvider);
        }

        /**
         * Fills the activity's members in a fixed sequence. Five dependencies are fetched from the
         * app component now and passed as objects: cache store, HTTP client, event channels,
         * location access and screen checker. The rest are handed over as providers the activity
         * calls later. The last two go through PermissionsActivityInjector as lazies.
         */
        private PermissionsActivity injectPermissionsActivity(PermissionsActivity permissionsActivity) {
            // A null from any direct lookup throws at that point, so members set on earlier lines
            // stay set while later ones are skipped.
            ActivityInjector.injectCacheStore(permissionsActivity, (CacheStore) Preconditions.checkNotNullFromComponent(this.appComponent.getCacheStore()));
            ActivityInjector.injectHttpClient(permissionsActivity, (HttpClient) Preconditions.checkNotNullFromComponent(this.appComponent.getHttpClient()));
            ActivityInjector.injectEventChannels(permissionsActivity, (EventChannels) Preconditions.checkNotNullFromComponent(this.appComponent.getEventChannels()));
            ActivityInjector.injectCoreService(permissionsActivity, this.coreProvider);
            ActivityInjector.injectSettingsService(permissionsActivity, this.settingsProvider);
            ActivityInjector.injectPreferences(permissionsActivity, this.preferencesProvider);
            ActivityInjector.injectTimerScheduler(permissionsActivity, this.notifierProvider);
            ActivityInjector.injectSheetStateHolder(permissionsActivity, this.profileProvider);
            ActivityInjector.injectSessionManager(permissionsActivity, this.sessionProvider);
            ActivityInjector.injectViewModelHolder(permissionsActivity, this.featureProvider);
            ActivityInjector.injectAppEvent(permissionsActivity, this.accountProvider);
            ActivityInjector.injectRouter(permissionsActivity, this.routerProvider);
            ActivityInjector.injectAnalytics(permissionsActivity, this.navigatorProvider);
            ActivityInjector.injectEventLogger(permissionsActivity, this.analyticsProvider);
            ActivityInjector.injectLocationAccess(permissionsActivity, (LocationAccess) Preconditions.checkNotNullFromComponent(this.appComponent.getLocationAccess()));
            ActivityInjector.injectConfigurationApk(permissionsActivity, this.storageProvider);
            ActivityInjector.injectDriverConfig(permissionsActivity, this.configProvider);
            ActivityInjector.injectScreenChecker(permissionsActivity, (ScreenChecker) Preconditions.checkNotNullFromComponent(this.appComponent.getScreenChecker()));
            // DoubleCheck.lazy wraps the provider, so the first get fetches the task runner and
            // later gets on the same Lazy return that object. A new Lazy is made on every
            // injection.
            PermissionsActivityInjector.injectTaskRunner(permissionsActivity, DoubleCheck.lazy(this.taskRunnerProvider));
            // The view model is obtained from the factory built in initialize only when the
            // activity first reads this lazy, and at most once through it.
            PermissionsActivityInjector.injectViewModel(permissionsActivity, DoubleCheck.lazy(this.viewModelProvider));
            return permissionsActivity;
        }

        @Override
        public void inject(Activity activity) {
            injectActivity((PermissionsActivity) activity);
        }

        /**
         * Typed entry point that shares the single injection routine with inject.
         */
        public void injectActivity(PermissionsActivity permissionsActivity) {
            injectPermissionsActivity(permissionsActivity);
        }
    }
}
