/*
 * Wires the ringtone settings screen from the app-level component. The builder stores that
 * component. The component then builds its provider graph in two passes: first adapters over
 * app-component getters together with the sound-store and preference providers, then the stop,
 * vibration and playback providers that depend on them. Injection copies the shared base
 * dependencies into a RingtonesActivity and gives it one SettingsModule holding a set of six
 * feature modules. Those modules are built fresh on each injection from lazies over the graph.
 * Call order is builder, then appComponent, then build, then inject, and the graph is assembled
 * once, in the constructor.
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
import preferences.PreferencesStore;
import app.driver.DriverConfig;
import app.events.EventChannels;
import app.main.SheetStateHolder;
import analytics.Analytics;
import app.navigation.Router;
import network.HttpClient;
import app.order.injection.ViewModelHolder;
import app.prefs.Preferences;
import app.ringtones.RingtoneCatalog;
import app.ringtones.RingtoneSelection;
import app.ringtones.injection.RingtonesActivityInjector;
import app.ringtones.modules.CatalogModule;
import app.ringtones.modules.DataModule;
import app.ringtones.modules.PlaybackModule;
import app.ringtones.modules.RingtoneModule;
import app.ringtones.modules.SelectionModule;
import app.ringtones.modules.SettingsModule;
import app.ringtones.modules.StorageModule;
import screens.ScreenChecker;
import app.settings.SettingsService;
import app.shell.LocationAccess;
import app.sound.CacheStoreProvider;
import app.sound.CachedSoundStoreProvider;
import app.sound.CombinedRepositoryProvider;
import app.sound.ConfigurationPreferencesProvider;
import app.sound.FlagStateProvider;
import app.sound.IsCallingCache;
import app.sound.LocalMemoryProvider;
import app.sound.PreferencesStoreProvider;
import app.sound.RepositoryPairProvider;
import app.sound.RepositoryPairProvider2;
import app.sound.RepositoryProvider;
import app.sound.SettingsProvider;
import app.sound.SoundControllerProvider;
import app.sound.SoundPlaybackProvider;
import app.sound.SoundStopperProvider;
import app.sound.SoundStreamProvider;
import app.sound.SoundUriCache;
import app.sound.SoundsController;
import app.sound.StopAllSoundsProvider;
import app.sound.StorageProvider;
import app.sound.VibrateSettingProvider;
import app.sound.VibrationProvider;
import app.sound.VoicePreferencesProvider;
import app.sound.VoiceStateProvider;
import app.sound.VolumePreferencesProvider;
import analytics.AnalyticsTracker;

import com.priravik.feature.ringtone_preferences.ui.RingtonesActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.Provider;
import dagger.internal.SetBuilder;

import java.util.Set;

import timers.TimerScheduler;

public abstract class DaggerRingtonesComponent {
    /**
     * Returns a new builder; nothing is shared between builders.
     */
    public static RingtonesComponentBuilder builder() {
        return new RingtonesComponentBuilder();
    }

    public static final class RingtonesComponentBuilder {
        private AppComponent appComponent;

        private RingtonesComponentBuilder() {
        }

        public RingtonesComponentBuilder appComponent(AppComponent component) {
            // Preconditions.checkNotNull rejects null here, and a second call replaces the earlier
            // component.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(component);
            return this;
        }

        public RingtonesComponent build() {
            // Throws IllegalStateException when appComponent was not supplied, so a
            // half-configured builder never yields a component.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new RingtonesComponentImpl(this.appComponent);
        }
    }

    /**
     * Owns the provider graph for one component instance. Every provider field is assigned during
     * construction by initialize or initializeExtras and is not changed afterwards.
     */
    private static final class RingtonesComponentImpl implements RingtonesComponent {
        private final AppComponent appComponent;
        private final RingtonesComponentImpl self;
        /**
         * Some field names differ from the type served: accountProvider serves AppEvent,
         * profileProvider serves SheetStateHolder, navigatorProvider serves Analytics and
         * notifierProvider serves TimerScheduler. cacheStoreSource and preferencesStoreSource wrap
         * raw getters, while cacheStoreProvider and preferencesStoreProvider are factories built
         * over them. settingsSource and settingsProvider are unrelated: the first serves
         * SettingsService to the activity, and the second is built from configuration preferences
         * and the sound URI cache.
         */
        private Provider accountProvider;
        private Provider analyticsProvider;
        private Provider cacheStoreProvider;
        private Provider cacheStoreSource;
        private Provider cachedSoundStoreProvider;
        private Provider combinedRepositoryProvider;
        private Provider configProvider;
        private Provider configurationApkProvider;
        private Provider configurationPreferencesProvider;
        private Provider coreProvider;
        private Provider featureProvider;
        private Provider flagStateProvider;
        private Provider isCallingCacheProvider;
        private Provider localMemoryProvider;
        private Provider navigatorProvider;
        private Provider notifierProvider;
        private Provider preferencesProvider;
        private Provider preferencesStoreProvider;
        private Provider preferencesStoreSource;
        private Provider profileProvider;
        private Provider repositoryPairProvider;
        private Provider repositoryPairProvider2;
        private Provider repositoryProvider;
        private Provider ringtoneCatalogProvider;
        private Provider ringtoneSelectionProvider;
        private Provider routerProvider;
        private Provider sessionProvider;
        private Provider settingsSource;
        private Provider settingsProvider;
        private Provider soundControllerProvider;
        private Provider soundPlaybackProvider;
        private Provider soundStopperProvider;
        private Provider soundStreamProvider;
        private Provider soundUriCacheProvider;
        private Provider soundsControllerProvider;
        private Provider stopAllSoundsProvider;
        private Provider storageProvider;
        private Provider vibrateSettingProvider;
        private Provider vibrationProvider;
        private Provider voicePreferencesProvider;
        private Provider voiceStateProvider;
        private Provider volumePreferencesProvider;

        /**
         * Every nested class in this component keeps the app component and looks up one object per
         * get, throwing NullPointerException when the app component returns null. None of them
         * caches, so repeated gets see the current app-level instance.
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

        private static final class SettingsSource implements Provider {
            private final AppComponent appComponent;

            SettingsSource(AppComponent appComponent) {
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

        private static final class ConfigurationApkProvider implements Provider {
            private final AppComponent appComponent;

            ConfigurationApkProvider(AppComponent appComponent) {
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

        /**
         * Wraps getPreferencesStore. It is the root of the voice, volume, configuration and
         * preferences-store providers, so it must be assigned before any of them.
         */
        private static final class PreferencesStoreSource implements Provider {
            private final AppComponent appComponent;

            PreferencesStoreSource(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PreferencesStore get() {
                return (PreferencesStore) Preconditions.checkNotNullFromComponent(this.appComponent.getPreferencesStore());
            }
        }

        /**
         * Wraps getCacheStore, which feeds the cached sound store, the cache-store factory and the
         * vibrate setting.
         */
        private static final class CacheStoreSource implements Provider {
            private final AppComponent appComponent;

            CacheStoreSource(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public CacheStore get() {
                return (CacheStore) Preconditions.checkNotNullFromComponent(this.appComponent.getCacheStore());
            }
        }

        /**
         * Reads getPrefs, which the app component types as SoundUriCache.
         */
        private static final class SoundUriCacheProvider implements Provider {
            private final AppComponent appComponent;

            SoundUriCacheProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SoundUriCache get() {
                return (SoundUriCache) Preconditions.checkNotNullFromComponent(this.appComponent.getPrefs());
            }
        }

        /**
         * Reads getRingtoneStore, which yields the IsCallingCache that flagStateProvider is built
         * on.
         */
        private static final class IsCallingCacheProvider implements Provider {
            private final AppComponent appComponent;

            IsCallingCacheProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public IsCallingCache get() {
                return (IsCallingCache) Preconditions.checkNotNullFromComponent(this.appComponent.getRingtoneStore());
            }
        }

        private static final class RingtoneSelectionProvider implements Provider {
            private final AppComponent appComponent;

            RingtoneSelectionProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RingtoneSelection get() {
                return (RingtoneSelection) Preconditions.checkNotNullFromComponent(this.appComponent.getRingtoneSelection());
            }
        }

        private static final class SoundsControllerProvider implements Provider {
            private final AppComponent appComponent;

            SoundsControllerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public SoundsController get() {
                return (SoundsController) Preconditions.checkNotNullFromComponent(this.appComponent.getSoundsController());
            }
        }

        private static final class RingtoneCatalogProvider implements Provider {
            private final AppComponent appComponent;

            RingtoneCatalogProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public RingtoneCatalog get() {
                return (RingtoneCatalog) Preconditions.checkNotNullFromComponent(this.appComponent.getRingtoneCatalog());
            }
        }

        /**
         * initialize must run before initializeExtras, because the second pass reads fields the
         * first one assigns, such as voicePreferencesProvider, configurationPreferencesProvider,
         * soundUriCacheProvider and ringtoneCatalogProvider. Swapping the two calls would hand
         * null providers to the factories.
         */
        private RingtonesComponentImpl(AppComponent component) {
            this.self = this;
            this.appComponent = component;
            initialize(component);
            initializeExtras(component);
        }

        /**
         * First pass: adapters over app-component getters, then factory providers built from them.
         * Each factory line must follow the fields it reads, since a field that is not yet set is
         * still null.
         */
        private void initialize(AppComponent component) {
            this.coreProvider = new CoreProvider(component);
            this.settingsSource = new SettingsSource(component);
            this.preferencesProvider = new PreferencesProvider(component);
            this.notifierProvider = new NotifierProvider(component);
            this.profileProvider = new ProfileProvider(component);
            this.sessionProvider = new SessionProvider(component);
            this.featureProvider = new FeatureProvider(component);
            this.accountProvider = new AccountProvider(component);
            this.routerProvider = new RouterProvider(component);
            this.navigatorProvider = new NavigatorProvider(component);
            this.analyticsProvider = new AnalyticsProvider(component);
            this.configurationApkProvider = new ConfigurationApkProvider(component);
            this.configProvider = new ConfigProvider(component);
            PreferencesStoreSource storeSource = new PreferencesStoreSource(component);
            this.preferencesStoreSource = storeSource;
            this.voicePreferencesProvider = VoicePreferencesProvider.create(storeSource);
            CacheStoreSource cacheSource = new CacheStoreSource(component);
            this.cacheStoreSource = cacheSource;
            CachedSoundStoreProvider cachedSoundStore = CachedSoundStoreProvider.create(cacheSource);
            this.cachedSoundStoreProvider = cachedSoundStore;
            // Voice preferences combined with the cached sound store. The same two inputs later
            // feed voiceStateProvider and combinedRepositoryProvider.
            this.repositoryProvider = RepositoryProvider.create(this.voicePreferencesProvider, cachedSoundStore);
            this.volumePreferencesProvider = VolumePreferencesProvider.create(this.preferencesStoreSource);
            CacheStoreProvider cacheStore = CacheStoreProvider.create(this.cacheStoreSource);
            this.cacheStoreProvider = cacheStore;
            // Volume preferences paired with the cache-store factory, the same pair that
            // repositoryPairProvider2 and soundStreamProvider use in the second pass.
            this.storageProvider = StorageProvider.create(this.volumePreferencesProvider, cacheStore);
            // Needs both the ConfigurationApk adapter and the preferences store, so both are
            // created above. Four other providers take this one as an input.
            this.configurationPreferencesProvider = ConfigurationPreferencesProvider.create(this.configurationApkProvider, this.preferencesStoreSource);
            SoundUriCacheProvider soundUriCache = new SoundUriCacheProvider(component);
            this.soundUriCacheProvider = soundUriCache;
            // Built from the same two inputs as repositoryPairProvider and soundStopperProvider:
            // configuration preferences plus the sound URI cache.
            this.settingsProvider = SettingsProvider.create(this.configurationPreferencesProvider, soundUriCache);
            // Assigned last in this pass because initializeExtras starts by building the sound
            // controller from it.
            this.ringtoneCatalogProvider = new RingtoneCatalogProvider(component);
        }

        /**
         * Second pass: builds the stop, vibration and playback providers on top of the fields from
         * the first pass.
         */
        private void initializeExtras(AppComponent component) {
            this.soundControllerProvider = SoundControllerProvider.create(this.ringtoneCatalogProvider);
            // Stopping all sounds needs the sound controller built on the line above, so these two
            // lines must keep their order.
            this.stopAllSoundsProvider = StopAllSoundsProvider.create(this.soundControllerProvider, this.configurationPreferencesProvider, this.soundUriCacheProvider);
            this.voiceStateProvider = VoiceStateProvider.create(this.voicePreferencesProvider, this.cachedSoundStoreProvider);
            IsCallingCacheProvider isCallingCache = new IsCallingCacheProvider(component);
            this.isCallingCacheProvider = isCallingCache;
            // flagStateProvider is an input to both vibration and playback, so it is created
            // before either of them.
            this.flagStateProvider = FlagStateProvider.create(isCallingCache);
            this.repositoryPairProvider = RepositoryPairProvider.create(this.configurationPreferencesProvider, this.soundUriCacheProvider);
            this.combinedRepositoryProvider = CombinedRepositoryProvider.create(this.voicePreferencesProvider, this.cachedSoundStoreProvider);
            this.repositoryPairProvider2 = RepositoryPairProvider2.create(this.volumePreferencesProvider, this.cacheStoreProvider);
            this.preferencesStoreProvider = PreferencesStoreProvider.create(this.preferencesStoreSource);
            VibrateSettingProvider vibrateSetting = VibrateSettingProvider.create(this.cacheStoreSource);
            this.vibrateSettingProvider = vibrateSetting;
            // Joins the preferences-store factory with the vibrate setting read from the cache
            // store; both are created on the lines just above.
            this.localMemoryProvider = LocalMemoryProvider.create(this.preferencesStoreProvider, vibrateSetting);
            RingtoneSelectionProvider ringtoneSelection = new RingtoneSelectionProvider(component);
            this.ringtoneSelectionProvider = ringtoneSelection;
            // Vibration depends on the flag state, local memory and the ringtone selection
            // adapter. It is in turn an input to playback, so it is built before
            // soundPlaybackProvider.
            VibrationProvider vibration = VibrationProvider.create(this.flagStateProvider, this.localMemoryProvider, ringtoneSelection);
            this.vibrationProvider = vibration;
            // Playback takes six inputs, the most of any provider here. Each input is assigned
            // earlier in one of the two passes; five come from this pass and the ringtone catalog
            // comes from initialize.
            this.soundPlaybackProvider = SoundPlaybackProvider.create(this.flagStateProvider, this.repositoryPairProvider, this.combinedRepositoryProvider, this.repositoryPairProvider2, vibration, this.ringtoneCatalogProvider);
            this.soundStopperProvider = SoundStopperProvider.create(this.configurationPreferencesProvider, this.soundUriCacheProvider);
            this.soundStreamProvider = SoundStreamProvider.create(this.volumePreferencesProvider, this.cacheStoreProvider);
            // No other provider reads this adapter; only PlaybackModule uses it, through a lazy,
            // so the controller is first requested when that module reads it.
            this.soundsControllerProvider = new SoundsControllerProvider(component);
        }

        /**
         * Sets the same base dependencies, in the same order, as the permissions component: five
         * are fetched now from the app component and the rest are handed over as providers. It
         * then installs one SettingsModule made for this activity.
         */
        private RingtonesActivity injectRingtonesActivity(RingtonesActivity ringtonesActivity) {
            ActivityInjector.injectCacheStore(ringtonesActivity, (CacheStore) Preconditions.checkNotNullFromComponent(this.appComponent.getCacheStore()));
            ActivityInjector.injectHttpClient(ringtonesActivity, (HttpClient) Preconditions.checkNotNullFromComponent(this.appComponent.getHttpClient()));
            ActivityInjector.injectEventChannels(ringtonesActivity, (EventChannels) Preconditions.checkNotNullFromComponent(this.appComponent.getEventChannels()));
            ActivityInjector.injectCoreService(ringtonesActivity, this.coreProvider);
            ActivityInjector.injectSettingsService(ringtonesActivity, this.settingsSource);
            ActivityInjector.injectPreferences(ringtonesActivity, this.preferencesProvider);
            ActivityInjector.injectTimerScheduler(ringtonesActivity, this.notifierProvider);
            ActivityInjector.injectSheetStateHolder(ringtonesActivity, this.profileProvider);
            ActivityInjector.injectSessionManager(ringtonesActivity, this.sessionProvider);
            ActivityInjector.injectViewModelHolder(ringtonesActivity, this.featureProvider);
            ActivityInjector.injectAppEvent(ringtonesActivity, this.accountProvider);
            ActivityInjector.injectRouter(ringtonesActivity, this.routerProvider);
            ActivityInjector.injectAnalytics(ringtonesActivity, this.navigatorProvider);
            ActivityInjector.injectEventLogger(ringtonesActivity, this.analyticsProvider);
            ActivityInjector.injectLocationAccess(ringtonesActivity, (LocationAccess) Preconditions.checkNotNullFromComponent(this.appComponent.getLocationAccess()));
            ActivityInjector.injectConfigurationApk(ringtonesActivity, this.configurationApkProvider);
            ActivityInjector.injectDriverConfig(ringtonesActivity, this.configProvider);
            ActivityInjector.injectScreenChecker(ringtonesActivity, (ScreenChecker) Preconditions.checkNotNullFromComponent(this.appComponent.getScreenChecker()));
            // createSettingsModule builds six new modules and new lazies on every call, so each
            // injected activity gets its own module instances over the shared providers.
            RingtonesActivityInjector.injectSettingsModule(ringtonesActivity, createSettingsModule());
            return ringtonesActivity;
        }

        /**
         * Each DoubleCheck.lazy resolves its provider on the first get and returns that same
         * object afterwards. The repository, storage and settings objects are therefore requested
         * only if the module asks for them.
         */
        private CatalogModule createCatalogModule() {
            return new CatalogModule(DoubleCheck.lazy(this.repositoryProvider), DoubleCheck.lazy(this.storageProvider), DoubleCheck.lazy(this.settingsProvider));
        }

        private SelectionModule createSelectionModule() {
            // Unlike the other modules, this one receives the provider itself rather than a
            // DoubleCheck lazy, so no once-only caching is added here.
            return new SelectionModule(this.stopAllSoundsProvider);
        }

        private SettingsModule createSettingsModule() {
            // The settings module receives the whole module set. It is the only object injected
            // through RingtonesActivityInjector.
            return new SettingsModule(createAudioSet());
        }

        private StorageModule createStorageModule() {
            return new StorageModule(DoubleCheck.lazy(this.voiceStateProvider), DoubleCheck.lazy(this.soundPlaybackProvider));
        }

        // Collects the six modules handed to the settings module.
        private Set createAudioSet() {
            // The modules are created anew on each call and added in a fixed order. SetBuilder's
            // argument is the expected number of adds.
            return SetBuilder.newSetBuilder(6).add(createCatalogModule()).add(createSelectionModule()).add(createStorageModule()).add(createRingtoneModule()).add(createPlaybackModule()).add(createDataModule()).build();
        }

        private RingtoneModule createRingtoneModule() {
            // StorageModule also wraps soundPlaybackProvider, but each DoubleCheck.lazy caches on
            // its own, so the two modules may each obtain a separate playback object.
            return new RingtoneModule(DoubleCheck.lazy(this.soundStopperProvider), DoubleCheck.lazy(this.soundPlaybackProvider));
        }

        private PlaybackModule createPlaybackModule() {
            // The sounds controller is fetched from the app component only when PlaybackModule
            // first reads this lazy.
            return new PlaybackModule(DoubleCheck.lazy(this.soundStreamProvider), DoubleCheck.lazy(this.soundsControllerProvider));
        }

        private DataModule createDataModule() {
            // The analytics tracker is fetched and null-checked right away while the set is built,
            // whereas the router is deferred behind a lazy.
            return new DataModule((AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.appComponent.getAnalyticsTracker()), DoubleCheck.lazy(this.routerProvider));
        }

        @Override
        public void inject(Activity activity) {
            injectActivity((RingtonesActivity) activity);
        }

        /**
         * Typed entry point that shares the single injection routine with inject.
         */
        public void injectActivity(RingtonesActivity ringtonesActivity) {
            injectRingtonesActivity(ringtonesActivity);
        }
    }
}
