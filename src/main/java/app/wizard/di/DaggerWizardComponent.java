/*
 * Builds the object graph for the permission wizard screen and injects it into a
 * PermissionsWizardActivity. A caller passes a WizardDependencies to the Builder, and the
 * component wraps each getter it needs in a small adapter Provider. It chains those adapters
 * through factory providers, first for each settings area, then for the settings screen, then for
 * the permission flow, and finally for the wizard presenter. The constructor runs three init
 * methods in a fixed order, because each later one reads provider fields set by the earlier ones.
 * Injection casts the activity and hands it the presenter provider, a newly built tracking
 * Analytics and the error reporter provider.
 */
package app.wizard.di;

import permissions.BackgroundLocationPermissionFlagProvider;
import permissions.PermissionWizardActivityInjector;
import permissions.PermissionWizardProvider;

import permissionflow.FlowConfigFactory;
import permissionflow.FlowControllerFactory;
import permissionflow.FlowHandlerFactory;
import permissionflow.FlowManagerFactory;
import permissionflow.FlowModuleFactory;
import permissionflow.FlowObserverFactory;
import permissionflow.FlowPolicyFactory;
import permissionflow.FlowRepositoryFactory;
import permissionflow.FlowServiceFactory;
import permissionflow.FlowSourceFactory;
import permissionflow.FlowUseCaseFactory;

import theme.ThemeRepositoryFactory;
import theme.ThemeSourceFactory;

import app.map.settings.MapSettingsProvider;
import app.map.settings.ZoomControlsCacheProvider;
import app.map.settings.ZoomControlsPreferencesProvider;

import notifications.NotificationsModuleFactory;
import notifications.NotificationsRepositoryFactory;
import notifications.NotificationsSourceFactory;

import parameters.SystemParameter;
import parameters.SystemParameters;

import dagger.internal.Preconditions;
import dagger.Provider;

import errors.ErrorReporter;

import metrics.AnalyticsService;

import cache.CacheStore;

import android.app.Activity;
import android.content.Context;

import com.quararo.permission_wizard.PermissionsWizardActivity;

import routing.RoutingModuleFactory;
import routing.RoutingRepositoryFactory;
import routing.RoutingSourceFactory;

import preferences.PreferencesStore;

import app.sound.CacheStoreProvider;
import app.sound.EnabledVoiceCacheProvider;
import app.sound.LocalMemoryProvider;
import app.sound.PairSoundProvider;
import app.sound.PreferencesStoreProvider;
import app.sound.RepositoryPairProvider2;
import app.sound.VibrateSettingProvider;
import app.sound.VoiceCommandsSettingsProvider;
import app.sound.VolumePreferencesProvider;

import language.LanguageModuleFactory;
import language.LanguageRepositoryFactory;
import language.LanguageSourceFactory;

import app.shell.LocationAccess;

import app.providers.SettingsScreenProvider;

import lanes.LanesModuleFactory;
import lanes.LanesRepositoryFactory;
import lanes.LanesSourceFactory;

import tracking.Analytics;
import tracking.PermissionHandlerFactory;

import mapstyle.MapStyleModuleFactory;
import mapstyle.MapStyleRepositoryFactory;
import mapstyle.MapStyleSourceFactory;

import brightness.BrightnessModuleFactory;
import brightness.BrightnessRepositoryFactory;
import brightness.BrightnessSourceFactory;

import nightmode.NightModeModuleFactory;
import nightmode.NightModeRepositoryFactory;
import nightmode.NightModeSourceFactory;

import traffic.TrafficModuleFactory;
import traffic.TrafficRepositoryFactory;
import traffic.TrafficSourceFactory;

import speedlimit.SpeedLimitModuleFactory;
import speedlimit.SpeedLimitRepositoryFactory;
import speedlimit.SpeedLimitSourceFactory;

import units.UnitsModuleFactory;
import units.UnitsRepositoryFactory;
import units.UnitsSourceFactory;

/**
 * Never built itself here; its only public entry point is builder(), and the nested types do all
 * the work.
 */
public abstract class DaggerWizardComponent {

    /**
     * Each call returns a new, empty Builder, so builders are never shared between callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the one required input; the field stays null until setDependencies is called, and
     * build() refuses to run while it is null.
     */
    public static final class Builder {
        private WizardDependencies dependencies;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here, so the failure points at the caller
         * and not at build(). A second call replaces the earlier value. Returns this so calls can
         * be chained.
         */
        public Builder setDependencies(WizardDependencies wizardDependencies) {
            this.dependencies = (WizardDependencies) Preconditions.checkNotNull(wizardDependencies);
            return this;
        }

        /**
         * Throws IllegalStateException naming WizardDependencies when setDependencies was never
         * called. Each call constructs a separate component, so two builds from one Builder share
         * the dependencies object but get their own providers.
         */
        public WizardComponent build() {
            Preconditions.checkBuilderRequirement(this.dependencies, WizardDependencies.class);
            return new WizardComponentImpl(this.dependencies);
        }
    }

    /**
     * Adapts getContext to Provider. Every adapter class below follows this shape: the getter is
     * called on each get(), not once at construction, so the current return value is used. A null
     * return throws NullPointerException inside get() instead of reaching a consumer.
     */
    private static final class ContextProvider implements Provider<Context> {
        private final WizardDependencies dependencies;

        ContextProvider(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
        }

        @Override
        public Context get() {
            return (Context) Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
        }
    }

    /**
     * Adapter over getPreferencesStore; it feeds every preferences-side factory below: zoom
     * controls, theme, each settings source, volume, vibrate, voice commands, the flow source and
     * the flow policy.
     */
    private static final class GatewayProvider implements Provider<PreferencesStore> {
        private final WizardDependencies dependencies;

        GatewayProvider(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
        }

        @Override
        public PreferencesStore get() {
            return (PreferencesStore) Preconditions.checkNotNullFromComponent(this.dependencies.getPreferencesStore());
        }
    }

    /**
     * Adapter over getLegacyAnalytics, returning analytics.Analytics, a different type from the
     * imported tracking.Analytics; the permission handler and the settings screen read it.
     */
    private static final class PermissionGatewayProvider implements Provider<analytics.Analytics> {
        private final WizardDependencies dependencies;

        PermissionGatewayProvider(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
        }

        @Override
        public analytics.Analytics get() {
            return (analytics.Analytics) Preconditions.checkNotNullFromComponent(this.dependencies.getLegacyAnalytics());
        }
    }

    /**
     * Adapter over getErrorReporter; nothing in the graph depends on it, and only activity
     * injection passes it on.
     */
    private static final class ErrorReporterProvider implements Provider<ErrorReporter> {
        private final WizardDependencies dependencies;

        ErrorReporterProvider(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
        }

        @Override
        public ErrorReporter get() {
            return (ErrorReporter) Preconditions.checkNotNullFromComponent(this.dependencies.getErrorReporter());
        }
    }

    /**
     * Adapter over getSystemParameters, yielding the plural SystemParameters type; its only
     * consumer is the background-location permission flag.
     */
    private static final class LoggerProvider implements Provider<SystemParameters> {
        private final WizardDependencies dependencies;

        LoggerProvider(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
        }

        @Override
        public SystemParameters get() {
            return (SystemParameters) Preconditions.checkNotNullFromComponent(this.dependencies.getSystemParameters());
        }
    }

    /**
     * Adapter over getSettingsStore, which returns a single SystemParameter; only the flow
     * observer reads it.
     */
    private static final class PermissionsStoreProvider implements Provider<SystemParameter> {
        private final WizardDependencies dependencies;

        PermissionsStoreProvider(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
        }

        @Override
        public SystemParameter get() {
            return (SystemParameter) Preconditions.checkNotNullFromComponent(this.dependencies.getSettingsStore());
        }
    }

    /**
     * Adapter over getFeatureFlags, yielding a LocationAccess that goes straight into the wizard
     * presenter.
     */
    private static final class FeatureFlagsProvider implements Provider<LocationAccess> {
        private final WizardDependencies dependencies;

        FeatureFlagsProvider(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
        }

        @Override
        public LocationAccess get() {
            return (LocationAccess) Preconditions.checkNotNullFromComponent(this.dependencies.getFeatureFlags());
        }
    }

    /**
     * Adapter over getAnalytics, yielding the AnalyticsService that only the flow handler uses.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsService> {
        private final WizardDependencies dependencies;

        AnalyticsProvider(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
        }

        @Override
        public AnalyticsService get() {
            return (AnalyticsService) Preconditions.checkNotNullFromComponent(this.dependencies.getAnalytics());
        }
    }

    /**
     * Adapter over getCacheStore; it backs every cache-side module, the zoom controls cache, the
     * volume, vibrate and voice command caches, and the flow config.
     */
    private static final class SettingsProvider implements Provider<CacheStore> {
        private final WizardDependencies dependencies;

        SettingsProvider(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
        }

        @Override
        public CacheStore get() {
            return (CacheStore) Preconditions.checkNotNullFromComponent(this.dependencies.getCacheStore());
        }
    }

    /**
     * Holds one provider per binding, wired to other providers and not to values. The adapters
     * above reach the dependencies only when their get() runs, so reading a dependency happens
     * when something downstream asks for it.
     */
    private static final class WizardComponentImpl implements WizardComponent {
        /**
         * Fields are raw Provider so any factory type can be stored. Each is assigned once during
         * construction, in wiring order, and not reassigned afterwards.
         */
        private Provider contextProvider;
        private Provider legacyAnalyticsProvider;
        private Provider permissionHandlerProvider;
        private Provider preferencesStoreProvider;
        private Provider zoomControlsPreferencesProvider;
        private Provider cacheStoreProvider;
        private Provider zoomControlsCacheProvider;
        private Provider mapSettingsProvider;
        private Provider themeSourceProvider;
        private Provider themeRepositoryProvider;
        private Provider unitsSourceProvider;
        private Provider unitsModuleProvider;
        private Provider unitsRepositoryProvider;
        private Provider trafficSourceProvider;
        private Provider trafficModuleProvider;
        private Provider trafficRepositoryProvider;
        private Provider nightModeSourceProvider;
        private Provider nightModeModuleProvider;
        private Provider nightModeRepositoryProvider;
        private Provider mapStyleSourceProvider;
        private Provider mapStyleModuleProvider;
        private Provider mapStyleRepositoryProvider;
        private Provider brightnessSourceProvider;
        private Provider brightnessModuleProvider;
        private Provider brightnessRepositoryProvider;
        private Provider lanesSourceProvider;
        private Provider lanesModuleProvider;
        private Provider lanesRepositoryProvider;
        private Provider volumePreferencesProvider;
        private Provider volumeCacheProvider;
        private Provider volumeRepositoryProvider;
        private Provider vibratePreferencesProvider;
        private Provider vibrateCacheProvider;
        private Provider vibrateRepositoryProvider;
        private Provider voiceCommandsPreferencesProvider;
        private Provider voiceCommandsCacheProvider;
        private Provider voiceCommandsRepositoryProvider;
        private Provider speedLimitSourceProvider;
        private Provider speedLimitModuleProvider;
        private Provider speedLimitRepositoryProvider;
        private Provider routingSourceProvider;
        private Provider routingModuleProvider;
        private Provider routingRepositoryProvider;
        private Provider languageSourceProvider;
        private Provider languageModuleProvider;
        private Provider languageRepositoryProvider;
        private Provider notificationsSourceProvider;
        private Provider notificationsModuleProvider;
        private Provider notificationsRepositoryProvider;
        private Provider settingsScreenProvider;
        private Provider featureFlagsProvider;
        private Provider systemParametersProvider;
        private Provider backgroundLocationPermissionFlagProvider;
        private Provider flowSourceProvider;
        private Provider flowModuleProvider;
        private Provider flowRepositoryProvider;
        private Provider flowUseCaseProvider;
        private Provider flowServiceProvider;
        private Provider flowManagerProvider;
        private Provider analyticsServiceProvider;
        private Provider flowConfigProvider;
        private Provider flowPolicyProvider;
        private Provider flowHandlerProvider;
        private Provider permissionsStoreProvider;
        private Provider flowObserverProvider;
        private Provider flowControllerProvider;
        private Provider wizardPresenterProvider;
        private Provider errorReporterProvider;
        private final WizardComponentImpl self = this;
        /**
         * Kept so createPermissionsChecker can read getLegacyAnalytics directly at injection time,
         * outside the provider graph.
         */
        private final WizardDependencies dependencies;

        private WizardComponentImpl(WizardDependencies wizardDependencies) {
            this.dependencies = wizardDependencies;
            // Order matters: the second step reads preferencesStoreProvider, cacheStoreProvider,
            // legacyAnalyticsProvider, mapSettingsProvider and themeRepositoryProvider from the
            // first. The third reads contextProvider, permissionHandlerProvider and
            // settingsScreenProvider. Any reordering would pass still-null fields to the
            // factories.
            initFirstBindings(wizardDependencies);
            initSecondBindings(wizardDependencies);
            initThirdBindings(wizardDependencies);
        }

        /**
         * Creates the shared adapters, then the first settings areas. Most areas share one shape:
         * a Source from the preferences store, a Module from the cache store, and a Repository
         * combining the two.
         */
        private void initFirstBindings(WizardDependencies wizardDependencies) {
            this.contextProvider = new ContextProvider(wizardDependencies);
            this.legacyAnalyticsProvider = new PermissionGatewayProvider(wizardDependencies);
            // The permission handler depends only on the legacy analytics adapter, which must
            // already be assigned, because the field's value is captured at this call.
            this.permissionHandlerProvider = PermissionHandlerFactory.create(this.legacyAnalyticsProvider);
            // Assigned before any factory that takes it, since each factory stores the value the
            // field holds when create is called.
            this.preferencesStoreProvider = new GatewayProvider(wizardDependencies);
            this.zoomControlsPreferencesProvider = ZoomControlsPreferencesProvider.create(this.preferencesStoreProvider);
            this.cacheStoreProvider = new SettingsProvider(wizardDependencies);
            // The local and the field are the same object; map settings combine it with the zoom
            // controls preferences.
            ZoomControlsCacheProvider zoomControlsCache = ZoomControlsCacheProvider.create(this.cacheStoreProvider);
            this.zoomControlsCacheProvider = zoomControlsCache;
            this.mapSettingsProvider = MapSettingsProvider.create(this.zoomControlsPreferencesProvider, zoomControlsCache);
            // Theme is the one area here with no cache-side module: its repository is built from
            // the source alone.
            this.themeSourceProvider = ThemeSourceFactory.create(this.preferencesStoreProvider);
            this.themeRepositoryProvider = ThemeRepositoryFactory.create(this.themeSourceProvider);
            this.unitsSourceProvider = UnitsSourceFactory.create(this.preferencesStoreProvider);
            // Units show the common shape: the source reads preferences, the module reads the
            // cache, and the repository takes both. Traffic, night mode, map style and brightness
            // below repeat it.
            UnitsModuleFactory unitsModule = UnitsModuleFactory.create(this.cacheStoreProvider);
            this.unitsModuleProvider = unitsModule;
            this.unitsRepositoryProvider = UnitsRepositoryFactory.create(this.unitsSourceProvider, unitsModule);
            this.trafficSourceProvider = TrafficSourceFactory.create(this.preferencesStoreProvider);
            TrafficModuleFactory trafficModule = TrafficModuleFactory.create(this.cacheStoreProvider);
            this.trafficModuleProvider = trafficModule;
            this.trafficRepositoryProvider = TrafficRepositoryFactory.create(this.trafficSourceProvider, trafficModule);
            this.nightModeSourceProvider = NightModeSourceFactory.create(this.preferencesStoreProvider);
            NightModeModuleFactory nightModeModule = NightModeModuleFactory.create(this.cacheStoreProvider);
            this.nightModeModuleProvider = nightModeModule;
            this.nightModeRepositoryProvider = NightModeRepositoryFactory.create(this.nightModeSourceProvider, nightModeModule);
            this.mapStyleSourceProvider = MapStyleSourceFactory.create(this.preferencesStoreProvider);
            MapStyleModuleFactory mapStyleModule = MapStyleModuleFactory.create(this.cacheStoreProvider);
            this.mapStyleModuleProvider = mapStyleModule;
            this.mapStyleRepositoryProvider = MapStyleRepositoryFactory.create(this.mapStyleSourceProvider, mapStyleModule);
            this.brightnessSourceProvider = BrightnessSourceFactory.create(this.preferencesStoreProvider);
            BrightnessModuleFactory brightnessModule = BrightnessModuleFactory.create(this.cacheStoreProvider);
            this.brightnessModuleProvider = brightnessModule;
            this.brightnessRepositoryProvider = BrightnessRepositoryFactory.create(this.brightnessSourceProvider, brightnessModule);
        }

        /**
         * Adds the remaining settings areas, then assembles the settings screen from every
         * repository built so far.
         */
        private void initSecondBindings(WizardDependencies wizardDependencies) {
            this.lanesSourceProvider = LanesSourceFactory.create(this.preferencesStoreProvider);
            LanesModuleFactory lanesModule = LanesModuleFactory.create(this.cacheStoreProvider);
            this.lanesModuleProvider = lanesModule;
            this.lanesRepositoryProvider = LanesRepositoryFactory.create(this.lanesSourceProvider, lanesModule);
            // Volume, vibrate and voice commands use differently named provider classes but the
            // same shape: a preferences-side provider, a cache-side provider, and a provider that
            // combines the two as the area's repository.
            this.volumePreferencesProvider = VolumePreferencesProvider.create(this.preferencesStoreProvider);
            CacheStoreProvider volumeCache = CacheStoreProvider.create(this.cacheStoreProvider);
            this.volumeCacheProvider = volumeCache;
            this.volumeRepositoryProvider = RepositoryPairProvider2.create(this.volumePreferencesProvider, volumeCache);
            this.vibratePreferencesProvider = PreferencesStoreProvider.create(this.preferencesStoreProvider);
            VibrateSettingProvider vibrateCache = VibrateSettingProvider.create(this.cacheStoreProvider);
            this.vibrateCacheProvider = vibrateCache;
            this.vibrateRepositoryProvider = LocalMemoryProvider.create(this.vibratePreferencesProvider, vibrateCache);
            this.voiceCommandsPreferencesProvider = VoiceCommandsSettingsProvider.create(this.preferencesStoreProvider);
            EnabledVoiceCacheProvider voiceCommandsCache = EnabledVoiceCacheProvider.create(this.cacheStoreProvider);
            this.voiceCommandsCacheProvider = voiceCommandsCache;
            this.voiceCommandsRepositoryProvider = PairSoundProvider.create(this.voiceCommandsPreferencesProvider, voiceCommandsCache);
            // Speed limit, routing, language and notifications go back to the Source, Module and
            // Repository pattern.
            this.speedLimitSourceProvider = SpeedLimitSourceFactory.create(this.preferencesStoreProvider);
            SpeedLimitModuleFactory speedLimitModule = SpeedLimitModuleFactory.create(this.cacheStoreProvider);
            this.speedLimitModuleProvider = speedLimitModule;
            this.speedLimitRepositoryProvider = SpeedLimitRepositoryFactory.create(this.speedLimitSourceProvider, speedLimitModule);
            this.routingSourceProvider = RoutingSourceFactory.create(this.preferencesStoreProvider);
            RoutingModuleFactory routingModule = RoutingModuleFactory.create(this.cacheStoreProvider);
            this.routingModuleProvider = routingModule;
            this.routingRepositoryProvider = RoutingRepositoryFactory.create(this.routingSourceProvider, routingModule);
            this.languageSourceProvider = LanguageSourceFactory.create(this.preferencesStoreProvider);
            LanguageModuleFactory languageModule = LanguageModuleFactory.create(this.cacheStoreProvider);
            this.languageModuleProvider = languageModule;
            this.languageRepositoryProvider = LanguageRepositoryFactory.create(this.languageSourceProvider, languageModule);
            this.notificationsSourceProvider = NotificationsSourceFactory.create(this.preferencesStoreProvider);
            NotificationsModuleFactory notificationsModule = NotificationsModuleFactory.create(this.cacheStoreProvider);
            this.notificationsModuleProvider = notificationsModule;
            NotificationsRepositoryFactory notificationsRepository = NotificationsRepositoryFactory.create(this.notificationsSourceProvider, notificationsModule);
            this.notificationsRepositoryProvider = notificationsRepository;
            // Takes 16 providers by position: legacy analytics, map settings, theme, then 13
            // repositories from units through notifications. The arguments are raw Provider
            // fields, so swapping two would still compile but would wire the wrong area.
            this.settingsScreenProvider = SettingsScreenProvider.create(this.legacyAnalyticsProvider, this.mapSettingsProvider, this.themeRepositoryProvider, this.unitsRepositoryProvider, this.trafficRepositoryProvider, this.nightModeRepositoryProvider, this.mapStyleRepositoryProvider, this.brightnessRepositoryProvider, this.lanesRepositoryProvider, this.volumeRepositoryProvider, this.vibrateRepositoryProvider, this.voiceCommandsRepositoryProvider, this.speedLimitRepositoryProvider, this.routingRepositoryProvider, this.languageRepositoryProvider, notificationsRepository);
        }

        /**
         * Builds the permission flow graph and the wizard presenter on top of the two earlier
         * groups, then the error reporter adapter.
         */
        private void initThirdBindings(WizardDependencies wizardDependencies) {
            this.featureFlagsProvider = new FeatureFlagsProvider(wizardDependencies);
            this.systemParametersProvider = new LoggerProvider(wizardDependencies);
            // The background-location flag is derived from the system parameters alone.
            this.backgroundLocationPermissionFlagProvider = BackgroundLocationPermissionFlagProvider.create(this.systemParametersProvider);
            this.flowSourceProvider = FlowSourceFactory.create(this.preferencesStoreProvider);
            FlowModuleFactory flowModule = FlowModuleFactory.create(this.cacheStoreProvider);
            this.flowModuleProvider = flowModule;
            // The flow source and module feed both this repository and the flow service below, so
            // both read through the same providers.
            this.flowRepositoryProvider = FlowRepositoryFactory.create(this.flowSourceProvider, flowModule);
            // The use case reaches flow data only through the repository.
            this.flowUseCaseProvider = FlowUseCaseFactory.create(this.flowRepositoryProvider);
            FlowServiceFactory flowService = FlowServiceFactory.create(this.flowSourceProvider, this.flowModuleProvider);
            this.flowServiceProvider = flowService;
            // The manager combines the repository and the service, which share the same source and
            // module providers.
            this.flowManagerProvider = FlowManagerFactory.create(this.flowRepositoryProvider, flowService);
            this.analyticsServiceProvider = new AnalyticsProvider(wizardDependencies);
            // Config and policy are each shared by the flow handler and the flow controller, so
            // both read the same cache and preferences stores.
            this.flowConfigProvider = FlowConfigFactory.create(this.cacheStoreProvider);
            FlowPolicyFactory flowPolicy = FlowPolicyFactory.create(this.preferencesStoreProvider);
            this.flowPolicyProvider = flowPolicy;
            this.flowHandlerProvider = FlowHandlerFactory.create(this.analyticsServiceProvider, this.flowConfigProvider, flowPolicy);
            this.permissionsStoreProvider = new PermissionsStoreProvider(wizardDependencies);
            // The observer is the only consumer of the settings-store SystemParameter.
            FlowObserverFactory flowObserver = FlowObserverFactory.create(this.permissionsStoreProvider);
            this.flowObserverProvider = flowObserver;
            FlowControllerFactory flowController = FlowControllerFactory.create(this.flowConfigProvider, this.flowPolicyProvider, flowObserver);
            this.flowControllerProvider = flowController;
            // Takes nine providers by position, with the flow controller last. Every chain above
            // except the error reporter ends here, so the presenter is where the settings screen,
            // the permission handler and the flow graph meet.
            this.wizardPresenterProvider = PermissionWizardProvider.create(this.contextProvider, this.permissionHandlerProvider, this.settingsScreenProvider, this.featureFlagsProvider, this.backgroundLocationPermissionFlagProvider, this.flowUseCaseProvider, this.flowManagerProvider, this.flowHandlerProvider, flowController);
            // Created last, since no other binding depends on it.
            this.errorReporterProvider = new ErrorReporterProvider(wizardDependencies);
        }

        /**
         * Sets three members on the activity: the presenter provider as its ViewModelProvider, a
         * tracking Analytics as its Analytics, and the error reporter provider as its
         * ApplicationHolderProvider. Returns the same activity it was given.
         */
        private PermissionsWizardActivity injectPermissionsWizardActivity(PermissionsWizardActivity permissionsWizardActivity) {
            PermissionWizardActivityInjector.injectViewModelProvider(permissionsWizardActivity, this.wizardPresenterProvider);
            // A new checker is built on each injection rather than held as a provider, so two
            // injected activities never share one.
            PermissionWizardActivityInjector.injectAnalytics(permissionsWizardActivity, createPermissionsChecker());
            PermissionWizardActivityInjector.injectApplicationHolderProvider(permissionsWizardActivity, this.errorReporterProvider);
            return permissionsWizardActivity;
        }

        /**
         * Wraps the legacy analytics read straight from the dependencies, bypassing
         * legacyAnalyticsProvider. A null from getLegacyAnalytics throws NullPointerException at
         * injection time.
         */
        private Analytics createPermissionsChecker() {
            return new Analytics((analytics.Analytics) Preconditions.checkNotNullFromComponent(this.dependencies.getLegacyAnalytics()));
        }

        /**
         * The cast runs before any injection, so an activity of another type throws
         * ClassCastException and receives nothing.
         */
        @Override
        public void inject(Activity activity) {
            injectActivity((PermissionsWizardActivity) activity);
        }

        /**
         * Typed entry point that skips the cast; the activity returned by the injection call is
         * dropped.
         */
        public void injectActivity(PermissionsWizardActivity permissionsWizardActivity) {
            injectPermissionsWizardActivity(permissionsWizardActivity);
        }
    }
}
