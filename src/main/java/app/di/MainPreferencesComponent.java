/*
 * Wires the main preferences screen's object graph on top of an AppComponent. A caller gets a
 * ComponentBuilder from newBuilder, sets the AppComponent and builds a ComponentImpl, whose
 * constructor runs seven initializer methods. Those methods turn AppComponent getters into
 * Provider adapters, then chain them through factory create calls into repositories, holders and
 * state providers. inject casts the Activity to MainPreferencesActivity and hands it three kinds
 * of input: some AppComponent objects directly, some of those Providers, and a
 * MainPreferencesModule built from nine settings modules. The Provider fields are shared state of
 * the component: they are written during construction and only read afterwards.
 */
package app.di;

import app.address.AddressClientProvider;
import app.address.AddressHolderProvider;
import app.address.AddressRepositoryProvider;
import app.address.AddressStateProvider;
import app.address.AddressStoreProvider;

import analytics.Analytics;
import analytics.UserInfoAnalytics;
import app.analytics.settings.AnalyticsCollector;
import app.analytics.settings.AnalyticsProvider;
import app.analytics.settings.AnalyticsStateProvider;
import app.analytics.settings.AnalyticsStore;

import app.auth.AuthProvider;
import app.auth.PushStore;

import app.base.ActivityInjector;

import cache.CacheStore;

import callsign.CallsignSource;

import app.common.ItemDecorator;

import config.ConfigurationApk;

import app.configstore.ConfigStore;

import app.context.ContextRefFactory;

import app.delivery.DeliveryClientProvider;
import app.delivery.DeliveryRepositoryProvider;
import app.delivery.DeliveryStoreProvider;

import app.documents.DocumentClientProvider;
import app.documents.DocumentHolderProvider;
import app.documents.DocumentRepositoryProvider;
import app.documents.DocumentStateProvider;
import app.documents.DocumentStoreProvider;

import app.driver.DriverStatus;
import app.driver2.DriverCommandProvider;
import app.driver2.DriverStateRepository;

import events.AppEvent;

import app.feed.FeedClientProvider;
import app.feed.FeedHolderProvider;
import app.feed.FeedRepositoryProvider;
import app.feed.FeedStateProvider;
import app.feed.FeedStoreProvider;

import network.HttpClient;

import app.images.ImageLoaderProvider;

import app.install.GetInstallSource;
import app.install.InstallSourceProvider;
import app.install.InstallSourceResolver;

import app.main.SheetStateHolder;

import app.map.settings.MapSettingsHolderProvider;
import app.map.settings.MapSettingsSnapshotProvider;
import app.map.settings.MapSettingsStateProvider;
import app.map.settings.ZoomControlsCacheProvider;
import app.map.settings.ZoomControlsPreferencesProvider;

import app.mcc.GetMcc;

import app.media.MediaClientProvider;
import app.media.MediaHolderProvider;
import app.media.MediaRepositoryProvider;
import app.media.MediaStateProvider;

import app.methodcache.MethodCallLoggerFactory;
import app.methodcache.MethodStackCacheFactory;

import app.navigation.NavigationClientProvider;
import app.navigation.NavigationHolderProvider;
import app.navigation.NavigationRepositoryProvider;
import app.navigation.NavigationStateProvider;
import app.navigation.NavigationStoreProvider;

import app.order.OrderClientProvider;
import app.order.OrderFlowProvider;
import app.order.OrderRepositoryProvider;
import app.order.OrderStoreProvider;
import app.order.injection.ViewModelHolder;

import app.orders.OrdersClientProvider;
import app.orders.OrdersHolderProvider;
import app.orders.OrdersRepositoryProvider;
import app.orders.OrdersStateProvider;
import app.orders.OrdersStoreProvider;

import app.password.PasswordSource;

import app.payment.PaymentClientProvider;
import app.payment.PaymentHolderProvider;
import app.payment.PaymentRepositoryProvider;
import app.payment.PaymentStateProvider;
import app.payment.PaymentStoreProvider;

import app.permissions.AppShortcutsProvider;
import app.permissions.BluetoothPermissionProvider;
import app.permissions.CalendarPermissionProvider;
import app.permissions.CameraPermissionProvider;
import app.permissions.ContactsPermissionProvider;
import app.permissions.ExternalProviderFactory;
import app.permissions.LocationPermissionProvider;
import app.permissions.MicrophonePermissionProvider;
import app.permissions.NotificationChannels;
import app.permissions.NotificationPermissionProvider;
import app.permissions.PhonePermissionProvider;
import app.permissions.ProviderCollection;
import app.permissions.PushPermissionProvider;
import app.permissions.StoragePermissionProvider;

import app.preferences.MainPreferencesActivityInjector;

import preferences.PreferencesStore;

import app.profile.ProfileClientProvider;
import app.profile.ProfileRepositoryProvider;
import app.profile.ProfileStoreProvider;

import app.push.DeviceInfo;
import app.push.settings.PushClientProvider;
import app.push.settings.PushHolderProvider;
import app.push.settings.PushRepositoryProvider;
import app.push.settings.PushStateProvider;
import app.push.settings.PushStoreProvider;

import app.receipts.ReceiptClientProvider;
import app.receipts.ReceiptHolderProvider;
import app.receipts.ReceiptRepositoryProvider;
import app.receipts.ReceiptStateProvider;
import app.receipts.ReceiptStoreProvider;

import app.remoteconfig.RemoteConfig;

import app.reporting.AccountStore;
import app.core.CrashReporter;
import app.reporting.ReportingClientProvider;
import app.reporting.ReportingRepositoryProvider;
import app.reporting.ReportingStoreProvider;

import app.repositories.RemoteRepositoryProvider;
import app.repositories.RepositoriesProvider;
import app.repositories.SettingsCacheProvider;

import app.resources.ResourceClientProvider;
import app.resources.ResourceRepositoryProvider;

import app.ringtones.SearchRegistry;
import app.ringtones.SearchRepository;

import app.search.NavigationRouter;
import app.search.SearchNavigator;
import app.search.interactor.SearchDefaults;
import app.search.interactor.SearchInteractor;
import app.search.store.SearchPreferences;
import app.search.store.SearchStateProvider;

import app.session.SessionCallsignProvider;
import app.session.SessionConfigProvider;
import app.session.SessionCookieProvider;
import app.session.SessionData;
import app.session.SessionHolderProvider;
import app.session.SessionIdProvider;
import app.session.SessionLocationProvider;
import app.session.SessionManagerProvider;
import app.session.SessionRepository;
import app.session.SessionSourceProvider;
import app.session.SessionStatusProvider;
import app.session.SessionStoreProvider;
import app.session.client.SessionClientProvider;
import app.session.client.SessionFlowProvider;

import app.settings2.LazySettingsProvider;
import app.settings2.MainPreferencesModule;
import app.settings2.NavigationSettingsModule;
import app.settings2.SettingsAppearanceModule;
import app.settings2.SettingsCoreModule;
import app.settings2.SettingsDeviceModule;
import app.settings2.SettingsMapModule;
import app.settings2.SettingsNotificationModule;
import app.settings2.SettingsOptionsModule;
import app.settings2.SettingsSoundModule;
import app.settings2.SettingsStoreProvider;
import app.settings2.SettingsVoiceModule;

import app.sheets.BottomSheetController;

import app.sound.CacheStoreProvider;
import app.sound.CachedSoundStoreProvider;
import app.sound.CombinedRepositoryProvider;
import app.sound.ConfigurationPreferencesProvider;
import app.sound.EnabledVoiceCacheProvider;
import app.sound.FlagStateProvider;
import app.sound.IsCallingCache;
import app.sound.LocalMemoryProvider;
import app.sound.LocalMemoryProviderB;
import app.sound.LocalMemoryProviderC;
import app.sound.PairSoundProviderB;
import app.sound.PairSoundProviderC;
import app.sound.PreferencesProvider;
import app.sound.PreferencesStoreProvider;
import app.sound.RepositoryPairProvider;
import app.sound.RepositoryPairProvider2;
import app.sound.RepositoryProvider;
import app.sound.SoundPlaybackProvider;
import app.sound.SoundStreamProvider;
import app.sound.SoundUriCache;
import app.sound.SoundsController;
import app.sound.StorageProvider;
import app.sound.VibrateSettingProvider;
import app.sound.VibrationProvider;
import app.sound.VoiceCommandsProvider;
import app.sound.VoiceCommandsSettingsProvider;
import app.sound.VoicePreferencesProvider;
import app.sound.VoiceStateProvider;
import app.sound.VolumePreferencesProvider;

import app.state.StateMachineProvider;

import app.storage.LocalStore;

import app.timer.TimerFlow;
import app.timer.TimerFlowStore;
import app.timer.TimerRepository;
import app.timer.TimerStateFlow;
import app.timer.TimerStore;

import app.tokens.PushTokenProvider;

import app.ui.UiController;

import app.user.Resolver;

import xa.SettingsRepository;

import app.voice.VoiceControllerHolder;

import app.wiring.NavigatorResolverProvider;

import repository.AuthPreferencesProvider;
import repository.AuthRepositoryProvider;
import repository.LoginCodeCacheProvider;
import repository.TalbeNexRepositoryProvider;

import timers.TimerScheduler;

import android.app.Activity;
import android.content.Context;

import com.priravik.feature.main_preferences.ui.MainPreferencesActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.Provider;
import dagger.internal.SetBuilder;

import java.util.Set;

/**
 * Dagger component that injects the main preferences screen, built on top of {@link AppComponent}.
 */
public abstract class MainPreferencesComponent {

  /**
   * Entry point that returns a fresh builder on each call, so builders share no state; the
   * AppComponent must be set on it before build.
   */
  public static ComponentBuilder newBuilder() {
    return new ComponentBuilder();
  }

  /**
   * Collects the single required dependency; appComponent may be called more than once, and the
   * last non-null value is the one build uses.
   */
  public static final class ComponentBuilder {
    private AppComponent dependencies;

    private ComponentBuilder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws NullPointerException, so a null
     * never reaches build; returns this for chaining.
     */
    public ComponentBuilder appComponent(AppComponent appComponent) {
      this.dependencies = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails if appComponent was never called, otherwise creates a new ComponentImpl, so two build
     * calls give two independent graphs with separate memoized values; the result is typed as
     * SettingsComponent.
     */
    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      return new ComponentImpl(dependencies);
    }
  }

  /**
   * Holds one Provider field per node of the graph; the AppComponent reference is kept so
   * injectMembers and navigationSettingsModule can call its getters at injection time rather than
   * at construction.
   */
  private static final class ComponentImpl implements SettingsComponent {
    private final AppComponent component;

    private final ComponentImpl self = this;

    /**
     * Set in initializeSessionProviders from RepositoryPairProvider and read both by
     * createProviderSet and by the SoundPlaybackProvider chain, so both consumers draw from the
     * same Provider object.
     */
    private Provider paymentStore;

    /**
     * The seven initializers must run in this order because each reads fields the earlier ones
     * assigned: currencyProvider passes createFeedMembers, sessionStore, cookieManager and
     * tokenStore into RepositoriesProvider, and configProvider needs tokenClient and tokenSession
     * from currencyProvider. Reordering them would hand null fields to the create calls.
     */
    private ComponentImpl(AppComponent appComponent) {
      this.component = appComponent;
      initializeSessionProviders(appComponent);
      currencyProvider(appComponent);
      configProvider(appComponent);
      initializeProductProviders(appComponent);
      cacheProvider(appComponent);
      initializeLocaleProviders(appComponent);
      accountProvider(appComponent);
    }

    /**
     * Builds the core settings module around a Lazy over paymentStore: DoubleCheck.lazy defers the
     * first get until the module asks, then caches that value for this Lazy. Each call makes a new
     * Lazy, so the cached value belongs to one module instance, not to the component.
     */
    private SettingsCoreModule createProviderSet() {
      return new SettingsCoreModule(DoubleCheck.lazy(paymentStore));
    }

    /**
     * First initializer: creates the AppComponent adapters that every later step depends on,
     * chiefly createEventMembers, createPanelMembers, createFeedMembers and createDocumentMembers,
     * and composes the first derived providers from them.
     */
    private void initializeSessionProviders(AppComponent appComponent) {
      this.uiControllerProvider = new SettingsProvider(appComponent);
      this.stateMachineProvider = new SessionProvider(appComponent);
      this.imageLoaderProvider = new CurrencyProvider(appComponent);
      this.timerSchedulerProvider = new ConfigProvider(appComponent);
      this.sheetStateProvider = new ProductProvider(appComponent);
      this.bottomSheetProvider = new CacheProvider(appComponent);
      this.viewModelHolderProvider = new LocaleProvider(appComponent);
      this.appEventProvider = new AccountProvider(appComponent);
      this.userInfoAnalyticsProvider = new UserProvider(appComponent);
      this.analyticsProvider = new TokenProvider(appComponent);
      this.voiceControllerProvider = new FeatureProvider(appComponent);
      // createEventMembers supplies the ConfigurationApk; besides being injected into the
      // activity, it feeds several factories here and in later initializers.
      this.createEventMembers = new NetworkProvider(appComponent);
      this.createSyncMembers = new DatabaseProvider(appComponent);
      // createPanelMembers supplies the PreferencesStore; later initializers pass it to most of
      // the client-side factories.
      this.createPanelMembers = new NotificationProvider(appComponent);
      this.createBillingMembers = ConfigurationPreferencesProvider.create(createEventMembers, createPanelMembers);
      this.contextProvider = new ContextProvider(appComponent);
      // paymentStore combines the ConfigurationApk and PreferencesStore pair from
      // createBillingMembers with the SoundUriCache from contextProvider.
      this.paymentStore = RepositoryPairProvider.create(createBillingMembers, contextProvider);
      this.createDocumentMembers = new ReportProvider(appComponent);
      // createFeedMembers supplies the CacheStore and becomes the source for most session-side
      // factories in the later initializers.
      this.createFeedMembers = new ClientProvider(appComponent);
      this.createAccountMembers = SessionClientProvider.create(createFeedMembers);
      this.sessionStore = SessionFlowProvider.create(createAccountMembers);
      this.sessionFactory = new PaymentProvider(appComponent);
      this.cookieStore = InstallSourceProvider.create(createEventMembers);
      // cookieManager joins the Resolver, the GetInstallSource and the InstallSourceProvider built
      // on the ConfigurationApk; RepositoriesProvider reads it in the next initializer.
      this.cookieManager = InstallSourceResolver.create(createDocumentMembers, sessionFactory, cookieStore);
      this.tokenStore = new DocumentProvider(appComponent);
    }

    /**
     * Second initializer: builds reportRepository and the memoized contextRef, then starts the
     * client, session and repository triples for the map settings, address, analytics and timer
     * features.
     */
    private void currencyProvider(AppComponent appComponent) {
      this.geoLocator = new GeoProvider(appComponent);
      this.regionProvider = new ProfileProvider(appComponent);
      this.clockProvider = MethodStackCacheFactory.create(createFeedMembers);
      // timeProvider wraps clockProvider, which itself reads the CacheStore, so both rest on the
      // same CacheStore source.
      this.timeProvider = MethodCallLoggerFactory.create(clockProvider);
      this.profileStore = new PreferenceProvider(appComponent);
      this.reportStore = SettingsCacheProvider.create(createFeedMembers);
      this.userSessionStore = new UserSessionProvider(appComponent);
      this.reportFactory = RemoteRepositoryProvider.create(userSessionStore, createEventMembers, analyticsProvider);
      // RepositoriesProvider.create receives ten raw Providers by position, so their order must
      // match its parameter list; a swap of two Providers would still compile.
      this.reportRepository = RepositoriesProvider.create(createDocumentMembers, sessionStore, cookieManager, tokenStore, geoLocator, regionProvider, timeProvider, profileStore, reportStore, reportFactory);
      this.apiClient = new ApiProvider(appComponent);
      this.eventBus = NavigatorResolverProvider.create(apiClient);
      this.contextHolder = new ContextHolderProvider(appComponent);
      // DoubleCheck.provider memoizes: the first get builds the ContextRefFactory result, and
      // every later get, from any consumer, returns that same object. The ::get method reference
      // adapts it to this field's Provider type. SettingsStoreProvider, LazySettingsProvider and
      // SettingsSoundModule all read contextRef, so each of them sees one instance per component.
      this.contextRef = DoubleCheck.provider(ContextRefFactory.create(contextHolder, eventBus))::get;
      this.mediaStore = new MediaProvider(appComponent);
      // From here on, most features get a client built from createPanelMembers and a session built
      // from createFeedMembers, which a repository factory then pairs; the same client and session
      // providers are reused by holder and state providers later in construction.
      this.billingClient = ZoomControlsPreferencesProvider.create(createPanelMembers);
      this.billingSession = ZoomControlsCacheProvider.create(createFeedMembers);
      this.mapSettingsSnapshot = MapSettingsSnapshotProvider.create(billingClient, billingSession);
      this.addressClient = AddressClientProvider.create(createPanelMembers);
      this.addressSession = AddressStoreProvider.create(createFeedMembers);
      this.addressRepository = AddressRepositoryProvider.create(addressClient, addressSession);
      this.pushClient = AnalyticsProvider.create(createPanelMembers);
      this.pushSession = AnalyticsStore.create(createFeedMembers);
      this.pushRepository = AnalyticsCollector.create(pushClient, pushSession);
      // tokenClient and tokenSession are created here but paired only in configProvider, which
      // therefore has to run after this method.
      this.tokenClient = TimerRepository.create(createPanelMembers);
      this.tokenSession = TimerStore.create(createFeedMembers);
    }

    /**
     * Third initializer: pairs the timer client and session, then repeats the client, session and
     * repository pattern for documents, delivery, receipts and several sound and voice features.
     */
    private void configProvider(AppComponent appComponent) {
      this.tokenRepository = TimerFlow.create(tokenClient, tokenSession);
      this.orderClient = DocumentClientProvider.create(createPanelMembers);
      this.orderSession = DocumentStoreProvider.create(createFeedMembers);
      this.orderRepository = DocumentRepositoryProvider.create(orderClient, orderSession);
      this.deliveryClient = DeliveryClientProvider.create(createPanelMembers);
      this.deliverySession = DeliveryStoreProvider.create(createFeedMembers);
      this.deliveryRepository = DeliveryRepositoryProvider.create(deliveryClient, deliverySession);
      this.receiptClient = ReceiptClientProvider.create(createPanelMembers);
      this.receiptSession = ReceiptStoreProvider.create(createFeedMembers);
      this.receiptRepository = ReceiptRepositoryProvider.create(receiptClient, receiptSession);
      this.trackingClient = VolumePreferencesProvider.create(createPanelMembers);
      this.trackingSession = CacheStoreProvider.create(createFeedMembers);
      this.trackingRepository = StorageProvider.create(trackingClient, trackingSession);
      this.messageClient = PreferencesStoreProvider.create(createPanelMembers);
      this.messageSession = VibrateSettingProvider.create(createFeedMembers);
      this.messageRepository = PreferencesProvider.create(messageClient, messageSession);
      this.loggerClient = VoiceCommandsSettingsProvider.create(createPanelMembers);
      this.loggerSession = EnabledVoiceCacheProvider.create(createFeedMembers);
      this.loggerRepository = VoiceCommandsProvider.create(loggerClient, loggerSession);
      this.searchClient = VoicePreferencesProvider.create(createPanelMembers);
      this.searchSession = CachedSoundStoreProvider.create(createFeedMembers);
      this.searchRepository = RepositoryProvider.create(searchClient, searchSession);
      // The media feature has no session: MediaRepositoryProvider, and later the media holder and
      // state providers, take only mediaClient.
      this.mediaClient = MediaClientProvider.create(createPanelMembers);
      this.mediaRepository = MediaRepositoryProvider.create(mediaClient);
      // calendarClient is created here, but it is paired with calendarSession only at the start of
      // initializeProductProviders.
      this.calendarClient = NavigationClientProvider.create(createPanelMembers);
    }

    /**
     * Fourth initializer: finishes the remaining client and session pairs and fans them into
     * SettingsStoreProvider, which settingsNotificationModule later exposes.
     */
    private void initializeProductProviders(AppComponent appComponent) {
      this.calendarSession = NavigationStoreProvider.create(createFeedMembers);
      this.calendarRepository = NavigationRepositoryProvider.create(calendarClient, calendarSession);
      this.imageClient = PaymentClientProvider.create(createPanelMembers);
      this.imageSession = PaymentStoreProvider.create(createFeedMembers);
      this.imageRepository = PaymentRepositoryProvider.create(imageClient, imageSession);
      this.dialogClient = OrdersClientProvider.create(createPanelMembers);
      this.dialogSession = OrdersStoreProvider.create(createFeedMembers);
      this.dialogRepository = OrdersRepositoryProvider.create(dialogClient, dialogSession);
      this.preferenceClient = PushClientProvider.create(createPanelMembers);
      this.preferenceSession = PushStoreProvider.create(createFeedMembers);
      this.preferenceRepository = PushRepositoryProvider.create(preferenceClient, preferenceSession);
      this.resourceClient = OrderClientProvider.create(createPanelMembers);
      this.resourceSession = OrderStoreProvider.create(createFeedMembers);
      this.resourceRepository = OrderRepositoryProvider.create(resourceClient, resourceSession);
      this.productClient = FeedClientProvider.create(createPanelMembers);
      this.productSession = FeedStoreProvider.create(createFeedMembers);
      this.productRepository = FeedRepositoryProvider.create(productClient, productSession);
      // SettingsStoreProvider.create takes twenty-three raw Providers by position. It starts with
      // ConfigurationApk, reportRepository, eventBus, contextRef and mediaStore, then the map
      // settings snapshot and seventeen feature repositories. All of them must already be assigned
      // when this line runs, and their order must follow the parameter list.
      this.navigationRepository = SettingsStoreProvider.create(createEventMembers, reportRepository, eventBus, contextRef, mediaStore, mapSettingsSnapshot, addressRepository, pushRepository, tokenRepository, orderRepository, deliveryRepository, receiptRepository, trackingRepository, messageRepository, loggerRepository, searchRepository, mediaRepository, calendarRepository, imageRepository, dialogRepository, preferenceRepository, resourceRepository, productRepository);
      // navigationSession reuses the resource client and session pair through OrderFlowProvider;
      // settingsOptionsModule later wraps it lazily.
      this.navigationSession = OrderFlowProvider.create(resourceClient, resourceSession);
      this.documentClient = ReportingClientProvider.create(createPanelMembers);
      this.documentSession = ReportingStoreProvider.create(createFeedMembers);
      this.documentRepository = ReportingRepositoryProvider.create(documentClient, documentSession);
      this.activityHelper = new ResourceProvider(appComponent);
      // In the session chain the two sources swap roles: feedClient reads the CacheStore and
      // feedSession the PreferencesStore. feedRepository derives from feedSession alone, and
      // feedStore joins feedClient with it.
      this.feedClient = SessionSourceProvider.create(createFeedMembers);
      this.feedSession = SessionStoreProvider.create(createPanelMembers);
      this.feedRepository = SessionIdProvider.create(feedSession);
      this.feedStore = SessionCookieProvider.create(feedClient, feedRepository);
    }

    /**
     * Fifth initializer: builds the session, permission and sync graph that SessionManagerProvider
     * consumes in the next initializer.
     */
    private void cacheProvider(AppComponent appComponent) {
      this.loaderFactory = new CalendarProvider(appComponent);
      this.dialogFactory = new DialogProvider(appComponent);
      this.imageFactory = new ImageProvider(appComponent);
      this.panelFactory = new BillingProvider(appComponent);
      this.addressFactory = new AddressProvider(appComponent);
      this.pushFactory = new PushProvider(appComponent);
      this.pushTokenFactory = PushTokenProvider.create(pushFactory);
      this.feedFactory = SessionConfigProvider.create(feedSession);
      // SessionCallsignProvider.create gets nine providers. It mixes the adapters from this method
      // with geoLocator, profileStore, sessionStore, tokenStore and regionProvider from earlier
      // initializers.
      this.feedRepositoryFactory = SessionCallsignProvider.create(geoLocator, panelFactory, profileStore, addressFactory, sessionStore, pushTokenFactory, tokenStore, regionProvider, feedFactory);
      this.eventFactory = new TrackingProvider(appComponent);
      this.eventRepository = NotificationChannels.create(createEventMembers, eventFactory);
      // eventStore groups eleven providers into one ProviderCollection: the app shortcuts one and
      // ten permission ones, each built by a no-argument create call.
      this.eventStore = ProviderCollection.create(AppShortcutsProvider.create(), NotificationPermissionProvider.create(), PushPermissionProvider.create(), LocationPermissionProvider.create(), CameraPermissionProvider.create(), StoragePermissionProvider.create(), ContactsPermissionProvider.create(), MicrophonePermissionProvider.create(), CalendarPermissionProvider.create(), BluetoothPermissionProvider.create(), PhonePermissionProvider.create());
      this.eventClient = ResourceClientProvider.create(createFeedMembers);
      this.eventSession = ResourceRepositoryProvider.create(eventClient);
      // The ExternalProviderFactory provider is created inline and kept in no field, so nothing
      // else in the component shares it.
      this.eventRegistry = SessionLocationProvider.create(userSessionStore, eventRepository, eventStore, ExternalProviderFactory.create(), eventSession, analyticsProvider);
      this.syncFactory = new MessageProvider(appComponent);
      this.syncRepository = SessionStatusProvider.create(feedRepositoryFactory, eventRegistry, syncFactory);
      this.syncClient = ProfileClientProvider.create(createPanelMembers);
      this.syncSession = ProfileStoreProvider.create(createFeedMembers);
      this.syncStore = ProfileRepositoryProvider.create(syncClient, syncSession);
      // billingSync and billingSyncSession are built here and reused by TalbeNexRepositoryProvider
      // in the next initializer, so billingSyncRepository and billingSyncStore read the same pair.
      this.billingSync = AuthPreferencesProvider.create(createPanelMembers);
      this.billingSyncSession = LoginCodeCacheProvider.create(createFeedMembers);
      this.billingSyncRepository = AuthRepositoryProvider.create(billingSync, billingSyncSession);
    }

    /**
     * Sixth initializer: assembles syncProvider, the sound and vibration chains, the search chain,
     * and the map and timer holders that LazySettingsProvider needs.
     */
    private void initializeLocaleProviders(AppComponent appComponent) {
      this.billingSyncStore = TalbeNexRepositoryProvider.create(billingSync, billingSyncSession);
      this.billingSyncFactory = SessionHolderProvider.create(feedRepositoryFactory, syncFactory, eventRegistry);
      this.syncFactoryHelper = new LoggerProvider(appComponent);
      // SessionManagerProvider.create takes ten providers; billingSyncFactory, one of them,
      // depends on feedRepositoryFactory, syncFactory and eventRegistry from cacheProvider.
      this.syncProvider = SessionManagerProvider.create(feedStore, loaderFactory, dialogFactory, imageFactory, syncRepository, syncStore, billingSyncRepository, billingSyncStore, billingSyncFactory, syncFactoryHelper);
      this.profileFlow = VoiceStateProvider.create(searchClient, searchSession);
      this.paymentMethodStore = new PaymentMethodProvider(appComponent);
      this.paymentMethodRepository = FlagStateProvider.create(paymentMethodStore);
      // These reuse the search, tracking and message client and session pairs from configProvider,
      // so the sound providers read the same sources as the repositories handed to
      // SettingsStoreProvider.
      this.paymentMethodClient = CombinedRepositoryProvider.create(searchClient, searchSession);
      this.paymentMethodSession = RepositoryPairProvider2.create(trackingClient, trackingSession);
      this.paymentMethodFactory = LocalMemoryProvider.create(messageClient, messageSession);
      this.orderFactory = new OrderProvider(appComponent);
      // orderFlow must be assigned before receiptFlow, which takes it as its fifth argument
      // alongside paymentStore from the first initializer.
      this.orderFlow = VibrationProvider.create(paymentMethodRepository, paymentMethodFactory, orderFactory);
      this.receiptFactory = new ReceiptProvider(appComponent);
      this.receiptFlow = SoundPlaybackProvider.create(paymentMethodRepository, paymentStore, paymentMethodClient, paymentMethodSession, orderFlow, receiptFactory);
      this.trackingFlow = SoundStreamProvider.create(trackingClient, trackingSession);
      this.messageFactory = new DeliveryProvider(appComponent);
      this.searchFactory = new SearchProvider(appComponent);
      // The search chain runs from the Context through SearchPreferences, SearchStateProvider and
      // SearchInteractor, with a fresh SearchDefaults provider, and ends in SearchNavigator beside
      // the NavigationRouter from searchFactory.
      this.searchRegistry = SearchPreferences.create(contextHolder);
      this.searchStore = SearchStateProvider.create(searchRegistry);
      this.searchFlow = SearchInteractor.create(searchStore, SearchDefaults.create());
      this.searchRepositoryFlow = SearchNavigator.create(searchFactory, searchFlow);
      // The map settings holder and state reuse billingClient and billingSession, and the timer
      // ones reuse tokenClient and tokenSession, all assigned in currencyProvider.
      this.navigationFlow = MapSettingsHolderProvider.create(billingClient, billingSession);
      this.navigationStore = MapSettingsStateProvider.create(billingClient, billingSession);
      this.loggerFlow = TimerStateFlow.create(tokenClient, tokenSession);
      this.loggerStore = TimerFlowStore.create(tokenClient, tokenSession);
    }

    /**
     * Last initializer: derives holder and state providers from the feature client and session
     * pairs, then folds them into settingsUpdater. The analytics pair yields only pushState, and
     * the media ones take mediaClient alone.
     */
    private void accountProvider(AppComponent appComponent) {
      this.addressHolder = AddressHolderProvider.create(addressClient, addressSession);
      this.addressState = AddressStateProvider.create(addressClient, addressSession);
      this.pushState = AnalyticsStateProvider.create(pushClient, pushSession);
      this.orderHolder = DocumentHolderProvider.create(orderClient, orderSession);
      this.orderState = DocumentStateProvider.create(orderClient, orderSession);
      this.receiptHolder = ReceiptHolderProvider.create(receiptClient, receiptSession);
      this.receiptState = ReceiptStateProvider.create(receiptClient, receiptSession);
      this.messageHolder = LocalMemoryProviderB.create(messageClient, messageSession);
      this.messageState = LocalMemoryProviderC.create(messageClient, messageSession);
      this.loggerHolder = PairSoundProviderB.create(loggerClient, loggerSession);
      this.loggerState = PairSoundProviderC.create(loggerClient, loggerSession);
      this.mediaHolder = MediaHolderProvider.create(mediaClient);
      this.mediaState = MediaStateProvider.create(mediaClient);
      this.calendarHolder = NavigationHolderProvider.create(calendarClient, calendarSession);
      this.calendarState = NavigationStateProvider.create(calendarClient, calendarSession);
      this.imageHolder = PaymentHolderProvider.create(imageClient, imageSession);
      this.imageState = PaymentStateProvider.create(imageClient, imageSession);
      this.dialogHolder = OrdersHolderProvider.create(dialogClient, dialogSession);
      this.dialogState = OrdersStateProvider.create(dialogClient, dialogSession);
      this.preferenceHolder = PushHolderProvider.create(preferenceClient, preferenceSession);
      this.preferenceState = PushStateProvider.create(preferenceClient, preferenceSession);
      this.productHolder = FeedHolderProvider.create(productClient, productSession);
      this.productState = FeedStateProvider.create(productClient, productSession);
      // Takes twenty-eight providers. Their order must match the LazySettingsProvider.create
      // parameter list, because every argument is a raw Provider and a swap would not be caught at
      // compile time.
      // For vibration and voice the enabler (LocalMemoryProviderC, PairSoundProviderC: messageState,
      // loggerState) comes before the disabler, as the enable and disable slots go.
      this.settingsUpdater = LazySettingsProvider.create(contextRef, navigationFlow, navigationStore, loggerFlow, loggerStore, addressHolder, addressState, pushState, orderHolder, orderState, receiptHolder, receiptState, messageState, messageHolder, loggerState, loggerHolder, mediaHolder, mediaState, calendarHolder, calendarState, imageHolder, imageState, dialogHolder, dialogState, preferenceHolder, preferenceState, productHolder, productState);
    }

    /**
     * Injects the activity in two ways. Values taken straight from component getters are resolved
     * now and null-checked with checkNotNullFromComponent, so a null from AppComponent fails at
     * injection. The other fields receive this component's Provider fields and resolve only when
     * the activity calls get. Returns the same activity it was given.
     */
    private MainPreferencesActivity injectMembers(MainPreferencesActivity activity) {
      // getCacheStore and getHttpClient are also read on demand by ClientProvider and
      // UserSessionProvider; here they are fetched once as instances.
      ActivityInjector.injectCacheStore(activity, Preconditions.checkNotNullFromComponent(component.getCacheStore()));
      ActivityInjector.injectHttpClient(activity, Preconditions.checkNotNullFromComponent(component.getHttpClient()));
      ActivityInjector.injectFeatureToggles(activity, Preconditions.checkNotNullFromComponent(component.getFeatureToggles()));
      ActivityInjector.injectUiController(activity, uiControllerProvider);
      ActivityInjector.injectStateMachine(activity, stateMachineProvider);
      ActivityInjector.injectImageLoader(activity, imageLoaderProvider);
      ActivityInjector.injectTimerScheduler(activity, timerSchedulerProvider);
      ActivityInjector.injectSheetState(activity, sheetStateProvider);
      ActivityInjector.injectBottomSheet(activity, bottomSheetProvider);
      ActivityInjector.injectViewModelHolder(activity, viewModelHolderProvider);
      ActivityInjector.injectAppEvent(activity, appEventProvider);
      ActivityInjector.injectUserInfoAnalytics(activity, userInfoAnalyticsProvider);
      ActivityInjector.injectAnalytics(activity, analyticsProvider);
      ActivityInjector.injectVoiceControllerHolder(activity, voiceControllerProvider);
      // The location access, under the name that the other screens' components read it by
      // (getLocaleManager is the command invoker's, app.routes.ParentComponent).
      ActivityInjector.injectLocaleManager(activity, Preconditions.checkNotNullFromComponent(component.getLocationAccess()));
      ActivityInjector.injectConfigurationApk(activity, createEventMembers);
      ActivityInjector.injectDriverStatus(activity, createSyncMembers);
      ActivityInjector.injectOverlayManager(activity, Preconditions.checkNotNullFromComponent(component.getOverlayManager()));
      // The activity's own injector receives a UiController instance from getUiController, while
      // ActivityInjector above received uiControllerProvider, which calls the same getter on each
      // get.
      MainPreferencesActivityInjector.injectUiController(activity, Preconditions.checkNotNullFromComponent(component.getUiController()));
      // A new ItemDecorator is made on every injection, so no two activities share one.
      MainPreferencesActivityInjector.injectItemDecorator(activity, new ItemDecorator());
      // mainPreferencesModule builds all nine settings modules again on each call, so every
      // injected activity gets its own module instances and its own Lazy caches.
      MainPreferencesActivityInjector.injectMainPreferencesModule(activity, mainPreferencesModule());
      return activity;
    }

    /**
     * Wraps the set returned by settingsModules; injectMembers calls it once per injection.
     */
    private MainPreferencesModule mainPreferencesModule() {
      return new MainPreferencesModule(settingsModules());
    }

    /**
     * Receives the raw navigationRepository Provider rather than a Lazy, so every get goes back
     * through the SettingsStoreProvider factory and its twenty-three inputs.
     */
    private SettingsNotificationModule settingsNotificationModule() {
      return new SettingsNotificationModule(navigationRepository);
    }

    /**
     * Lazy over navigationSession: nothing in the resource client and session chain is created
     * until the module first asks, and the value is then cached for this module.
     */
    private SettingsOptionsModule settingsOptionsModule() {
      return new SettingsOptionsModule(DoubleCheck.lazy(navigationSession));
    }

    /**
     * Receives five raw Providers, so each get resolves again; imageLoaderProvider and
     * profileStore are the same Provider objects used for activity injection and for the report
     * and callsign chains.
     */
    private SettingsAppearanceModule settingsAppearanceModule() {
      return new SettingsAppearanceModule(imageLoaderProvider, profileStore, documentRepository, activityHelper, syncProvider);
    }

    /**
     * Lazy over contextRef; since contextRef is memoized, this Lazy returns the same object that
     * every other contextRef consumer gets.
     */
    private SettingsSoundModule settingsSoundModule() {
      return new SettingsSoundModule(DoubleCheck.lazy(contextRef));
    }

    /**
     * Two Lazies: one over the voice state provider and one over receiptFlow, which pulls in
     * paymentStore, orderFlow and the ringtone catalog only when first used.
     */
    private SettingsDeviceModule settingsDeviceModule() {
      return new SettingsDeviceModule(DoubleCheck.lazy(profileFlow), DoubleCheck.lazy(receiptFlow));
    }

    // All settings sections shown on the screen, in display order.
    private Set settingsModules() {
      // The 9 passed to newSetBuilder matches the nine add calls and is the size the builder
      // starts with; each call of this method creates new instances of all nine modules.
      return SetBuilder.newSetBuilder(9).add(createProviderSet()).add(settingsNotificationModule()).add(settingsOptionsModule()).add(settingsAppearanceModule()).add(settingsSoundModule()).add(settingsDeviceModule()).add(settingsVoiceModule()).add(settingsMapModule()).add(navigationSettingsModule()).build();
    }

    /**
     * Lazies over trackingFlow and the SoundsController adapter, so neither is resolved until the
     * voice module calls get.
     */
    private SettingsVoiceModule settingsVoiceModule() {
      return new SettingsVoiceModule(DoubleCheck.lazy(trackingFlow), DoubleCheck.lazy(messageFactory));
    }

    /**
     * Lazy over settingsUpdater, whose factory takes twenty-eight providers, and over the search
     * navigator chain; both first get calls wait until the map module needs them.
     */
    private SettingsMapModule settingsMapModule() {
      return new SettingsMapModule(DoubleCheck.lazy(searchRepositoryFlow), DoubleCheck.lazy(settingsUpdater));
    }

    /**
     * The link handler is fetched from AppComponent now, when the module is built during
     * injection, and null-checked; the user info analytics stay behind a Lazy.
     */
    private NavigationSettingsModule navigationSettingsModule() {
      return new NavigationSettingsModule(Preconditions.checkNotNullFromComponent(component.getLinkHandler()), DoubleCheck.lazy(userInfoAnalyticsProvider));
    }

    /**
     * Casts to MainPreferencesActivity, so passing any other Activity throws ClassCastException
     * before anything is injected.
     */
    @Override
    public void inject(Activity activity) {
      inject2((MainPreferencesActivity) activity);
    }

    /**
     * Typed entry point for callers that already hold a MainPreferencesActivity; the activity that
     * injectMembers returns is discarded.
     */
    public void inject2(MainPreferencesActivity mainPreferencesActivity) {
      injectMembers(mainPreferencesActivity);
    }

    /**
     * These fields are assigned only by the constructor's initializers and only read afterwards.
     * What each one supplies is set by its assignment there, not by its name, so check that
     * assignment before reusing a field.
     */
    private Provider uiControllerProvider;
    private Provider stateMachineProvider;
    private Provider imageLoaderProvider;
    private Provider timerSchedulerProvider;
    private Provider sheetStateProvider;
    private Provider bottomSheetProvider;
    private Provider viewModelHolderProvider;
    private Provider appEventProvider;
    private Provider userInfoAnalyticsProvider;
    private Provider analyticsProvider;
    private Provider voiceControllerProvider;
    private Provider createEventMembers;
    private Provider createSyncMembers;
    private Provider createPanelMembers;
    private Provider createBillingMembers;
    private Provider contextProvider;
    private Provider createDocumentMembers;
    private Provider createFeedMembers;
    private Provider createAccountMembers;
    private Provider cookieStore;
    private Provider sessionStore;
    private Provider sessionFactory;
    private Provider cookieManager;
    private Provider tokenStore;
    private Provider geoLocator;
    private Provider regionProvider;
    private Provider clockProvider;
    private Provider timeProvider;
    private Provider profileStore;
    private Provider reportStore;
    private Provider userSessionStore;
    private Provider reportFactory;
    private Provider reportRepository;
    private Provider apiClient;
    private Provider eventBus;
    private Provider contextHolder;
    private Provider contextRef;
    private Provider mediaStore;
    private Provider billingClient;
    private Provider billingSession;
    private Provider mapSettingsSnapshot;
    private Provider addressClient;
    private Provider addressSession;
    private Provider addressRepository;
    private Provider pushClient;
    private Provider pushSession;
    private Provider pushRepository;
    private Provider tokenClient;
    private Provider tokenSession;
    private Provider tokenRepository;
    private Provider orderClient;
    private Provider orderSession;
    private Provider orderRepository;
    private Provider deliveryClient;
    private Provider deliverySession;
    private Provider deliveryRepository;
    private Provider receiptClient;
    private Provider receiptSession;
    private Provider receiptRepository;
    private Provider trackingClient;
    private Provider trackingSession;
    private Provider trackingRepository;
    private Provider messageClient;
    private Provider messageSession;
    private Provider messageRepository;
    private Provider loggerClient;
    private Provider loggerSession;
    private Provider loggerRepository;
    private Provider searchClient;
    private Provider searchSession;
    private Provider searchRepository;
    private Provider mediaClient;
    private Provider mediaRepository;
    private Provider calendarClient;
    private Provider calendarSession;
    private Provider calendarRepository;
    private Provider imageClient;
    private Provider imageSession;
    private Provider imageRepository;
    private Provider dialogClient;
    private Provider dialogSession;
    private Provider dialogRepository;
    private Provider preferenceClient;
    private Provider preferenceSession;
    private Provider preferenceRepository;
    private Provider resourceClient;
    private Provider resourceSession;
    private Provider resourceRepository;
    private Provider productClient;
    private Provider productSession;
    private Provider productRepository;
    private Provider navigationRepository;
    private Provider navigationSession;
    private Provider documentClient;
    private Provider documentSession;
    private Provider documentRepository;
    private Provider activityHelper;
    private Provider feedClient;
    private Provider feedSession;
    private Provider feedRepository;
    private Provider feedStore;
    private Provider loaderFactory;
    private Provider dialogFactory;
    private Provider imageFactory;
    private Provider panelFactory;
    private Provider addressFactory;
    private Provider pushFactory;
    private Provider pushTokenFactory;
    private Provider feedFactory;
    private Provider feedRepositoryFactory;
    private Provider eventFactory;
    private Provider eventRepository;
    private Provider eventStore;
    private Provider eventClient;
    private Provider eventSession;
    private Provider eventRegistry;
    private Provider syncFactory;
    private Provider syncRepository;
    private Provider syncClient;
    private Provider syncSession;
    private Provider syncStore;
    private Provider billingSync;
    private Provider billingSyncSession;
    private Provider billingSyncRepository;
    private Provider billingSyncStore;
    private Provider billingSyncFactory;
    private Provider syncFactoryHelper;
    private Provider syncProvider;
    private Provider profileFlow;
    private Provider paymentMethodStore;
    private Provider paymentMethodRepository;
    private Provider paymentMethodClient;
    private Provider paymentMethodSession;
    private Provider paymentMethodFactory;
    private Provider orderFactory;
    private Provider orderFlow;
    private Provider receiptFactory;
    private Provider receiptFlow;
    private Provider trackingFlow;
    private Provider messageFactory;
    private Provider searchFactory;
    private Provider searchRegistry;
    private Provider searchStore;
    private Provider searchFlow;
    private Provider searchRepositoryFlow;
    private Provider navigationFlow;
    private Provider navigationStore;
    private Provider loggerFlow;
    private Provider loggerStore;
    private Provider addressHolder;
    private Provider addressState;
    private Provider pushState;
    private Provider orderHolder;
    private Provider orderState;
    private Provider receiptHolder;
    private Provider receiptState;
    private Provider messageHolder;
    private Provider messageState;
    private Provider loggerHolder;
    private Provider loggerState;
    private Provider mediaHolder;
    private Provider mediaState;
    private Provider calendarHolder;
    private Provider calendarState;
    private Provider imageHolder;
    private Provider imageState;
    private Provider dialogHolder;
    private Provider dialogState;
    private Provider preferenceHolder;
    private Provider preferenceState;
    private Provider productHolder;
    private Provider productState;
    private Provider settingsUpdater;
  }

  /**
   * Each nested class below adapts one AppComponent getter to a Provider: get calls the getter
   * anew each time and caches nothing, and checkNotNullFromComponent throws NullPointerException
   * if the getter returns null. This one supplies getUiController as uiControllerProvider, which
   * only the activity injection reads.
   */
  private static final class SettingsProvider implements Provider<UiController> {
    private final AppComponent component;

    SettingsProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public UiController get() {
      return Preconditions.checkNotNullFromComponent(component.getUiController());
    }
  }

  /**
   * Supplies getStateMachine as stateMachineProvider, which only the activity injection reads.
   */
  private static final class SessionProvider implements Provider<StateMachineProvider> {
    private final AppComponent component;

    SessionProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public StateMachineProvider get() {
      return Preconditions.checkNotNullFromComponent(component.getStateMachine());
    }
  }

  /**
   * Supplies getImageLoader as imageLoaderProvider, shared by the activity injection and
   * SettingsAppearanceModule.
   */
  private static final class CurrencyProvider implements Provider<ImageLoaderProvider> {
    private final AppComponent component;

    CurrencyProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public ImageLoaderProvider get() {
      return Preconditions.checkNotNullFromComponent(component.getImageLoader());
    }
  }

  /**
   * Supplies getTimerScheduler as timerSchedulerProvider, which only the activity injection reads.
   */
  private static final class ConfigProvider implements Provider<TimerScheduler> {
    private final AppComponent component;

    ConfigProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public TimerScheduler get() {
      return Preconditions.checkNotNullFromComponent(component.getTimerScheduler());
    }
  }

  /**
   * Supplies getSheetState as sheetStateProvider, which only the activity injection reads.
   */
  private static final class ProductProvider implements Provider<SheetStateHolder> {
    private final AppComponent component;

    ProductProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public SheetStateHolder get() {
      return Preconditions.checkNotNullFromComponent(component.getSheetState());
    }
  }

  /**
   * Supplies getBottomSheet as bottomSheetProvider, which only the activity injection reads.
   */
  private static final class CacheProvider implements Provider<BottomSheetController> {
    private final AppComponent component;

    CacheProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public BottomSheetController get() {
      return Preconditions.checkNotNullFromComponent(component.getBottomSheet());
    }
  }

  /**
   * Supplies getViewModelHolder as viewModelHolderProvider, which only the activity injection
   * reads.
   */
  private static final class LocaleProvider implements Provider<ViewModelHolder> {
    private final AppComponent component;

    LocaleProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public ViewModelHolder get() {
      return Preconditions.checkNotNullFromComponent(component.getViewModelHolder());
    }
  }

  /**
   * Supplies getAppEvent as appEventProvider, which only the activity injection reads.
   */
  private static final class AccountProvider implements Provider<AppEvent> {
    private final AppComponent component;

    AccountProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public AppEvent get() {
      return Preconditions.checkNotNullFromComponent(component.getAppEvent());
    }
  }

  /**
   * Supplies getUserInfoAnalytics as userInfoAnalyticsProvider, which is injected into the
   * activity and wrapped in a Lazy by NavigationSettingsModule.
   */
  private static final class UserProvider implements Provider<UserInfoAnalytics> {
    private final AppComponent component;

    UserProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public UserInfoAnalytics get() {
      return Preconditions.checkNotNullFromComponent(component.getUserInfoAnalytics());
    }
  }

  /**
   * Supplies getAnalyticsService as analyticsProvider, read by the activity injection,
   * RemoteRepositoryProvider and SessionLocationProvider.
   */
  private static final class TokenProvider implements Provider<Analytics> {
    private final AppComponent component;

    TokenProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(component.getAnalyticsService());
    }
  }

  /**
   * Supplies getVoiceControllerHolder as voiceControllerProvider, which only the activity
   * injection reads.
   */
  private static final class FeatureProvider implements Provider<VoiceControllerHolder> {
    private final AppComponent component;

    FeatureProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public VoiceControllerHolder get() {
      return Preconditions.checkNotNullFromComponent(component.getVoiceControllerHolder());
    }
  }

  /**
   * Supplies getConfigurationApk as createEventMembers. It is injected into the activity and feeds
   * ConfigurationPreferencesProvider, InstallSourceProvider, RemoteRepositoryProvider,
   * SettingsStoreProvider and NotificationChannels.
   */
  private static final class NetworkProvider implements Provider<ConfigurationApk> {
    private final AppComponent component;

    NetworkProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public ConfigurationApk get() {
      return Preconditions.checkNotNullFromComponent(component.getConfigurationApk());
    }
  }

  /**
   * Supplies getDriverStatus as createSyncMembers, which only the activity injection reads.
   */
  private static final class DatabaseProvider implements Provider<DriverStatus> {
    private final AppComponent component;

    DatabaseProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public DriverStatus get() {
      return Preconditions.checkNotNullFromComponent(component.getDriverStatus());
    }
  }

  /**
   * Supplies getPreferencesStore as createPanelMembers, the input to most client-side factories.
   */
  private static final class NotificationProvider implements Provider<PreferencesStore> {
    private final AppComponent component;

    NotificationProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public PreferencesStore get() {
      return Preconditions.checkNotNullFromComponent(component.getPreferencesStore());
    }
  }

  /**
   * Supplies getPrefs, typed as SoundUriCache, as contextProvider, which is paired into
   * paymentStore.
   */
  private static final class ContextProvider implements Provider<SoundUriCache> {
    private final AppComponent component;

    ContextProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public SoundUriCache get() {
      return Preconditions.checkNotNullFromComponent(component.getPrefs());
    }
  }

  /**
   * Supplies getLocalization, typed as Resolver, as createDocumentMembers for
   * InstallSourceResolver and RepositoriesProvider.
   */
  private static final class ReportProvider implements Provider<Resolver> {
    private final AppComponent component;

    ReportProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public Resolver get() {
      return Preconditions.checkNotNullFromComponent(component.getLocalization());
    }
  }

  /**
   * Supplies getCacheStore as createFeedMembers, the input to most session-side factories and to
   * the method cache, settings cache, session client, session source and resource client chains.
   */
  private static final class ClientProvider implements Provider<CacheStore> {
    private final AppComponent component;

    ClientProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public CacheStore get() {
      return Preconditions.checkNotNullFromComponent(component.getCacheStore());
    }
  }

  /**
   * Supplies getMetrics, typed as GetInstallSource, as sessionFactory, which only
   * InstallSourceResolver consumes.
   */
  private static final class PaymentProvider implements Provider<GetInstallSource> {
    private final AppComponent component;

    PaymentProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public GetInstallSource get() {
      return Preconditions.checkNotNullFromComponent(component.getMetrics());
    }
  }

  /**
   * Supplies getMccProvider, typed as GetMcc, as tokenStore for InstallSourceResolver,
   * RepositoriesProvider and SessionCallsignProvider.
   */
  private static final class DocumentProvider implements Provider<GetMcc> {
    private final AppComponent component;

    DocumentProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public GetMcc get() {
      return Preconditions.checkNotNullFromComponent(component.getMccProvider());
    }
  }

  /**
   * Supplies getRemoteConfig as geoLocator for RepositoriesProvider and SessionCallsignProvider.
   */
  private static final class GeoProvider implements Provider<RemoteConfig> {
    private final AppComponent component;

    GeoProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public RemoteConfig get() {
      return Preconditions.checkNotNullFromComponent(component.getRemoteConfig());
    }
  }

  /**
   * Supplies getConfigStore as regionProvider for RepositoriesProvider and
   * SessionCallsignProvider.
   */
  private static final class ProfileProvider implements Provider<ConfigStore> {
    private final AppComponent component;

    ProfileProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public ConfigStore get() {
      return Preconditions.checkNotNullFromComponent(component.getConfigStore());
    }
  }

  /**
   * Supplies getCrashReporter as profileStore for RepositoriesProvider, SessionCallsignProvider
   * and SettingsAppearanceModule.
   */
  private static final class PreferenceProvider implements Provider<CrashReporter> {
    private final AppComponent component;

    PreferenceProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public CrashReporter get() {
      return Preconditions.checkNotNullFromComponent(component.getCrashReporter());
    }
  }

  /**
   * Supplies getHttpClient as userSessionStore for RemoteRepositoryProvider and
   * SessionLocationProvider; the activity injection reads the same getter directly, once.
   */
  private static final class UserSessionProvider implements Provider<HttpClient> {
    private final AppComponent component;

    UserSessionProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public HttpClient get() {
      return Preconditions.checkNotNullFromComponent(component.getHttpClient());
    }
  }

  /**
   * Supplies getDriverStateRepository as apiClient, which NavigatorResolverProvider turns into
   * eventBus.
   */
  private static final class ApiProvider implements Provider<DriverStateRepository> {
    private final AppComponent component;

    ApiProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public DriverStateRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getDriverStateRepository());
    }
  }

  /**
   * Supplies getContext as contextHolder, which feeds the memoized contextRef and
   * SearchPreferences.
   */
  private static final class ContextHolderProvider implements Provider<Context> {
    private final AppComponent component;

    ContextHolderProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(component.getContext());
    }
  }

  /**
   * Supplies getAccountStore as mediaStore, one of the SettingsStoreProvider inputs.
   */
  private static final class MediaProvider implements Provider<AccountStore> {
    private final AppComponent component;

    MediaProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public AccountStore get() {
      return Preconditions.checkNotNullFromComponent(component.getAccountStore());
    }
  }

  /**
   * Supplies getAnalytics, typed as DriverCommandProvider, as activityHelper for
   * SettingsAppearanceModule.
   */
  private static final class ResourceProvider implements Provider<DriverCommandProvider> {
    private final AppComponent component;

    ResourceProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public DriverCommandProvider get() {
      return Preconditions.checkNotNullFromComponent(component.getAnalytics());
    }
  }

  /**
   * Supplies getUserSession, typed as SessionData, as loaderFactory for SessionManagerProvider.
   */
  private static final class CalendarProvider implements Provider<SessionData> {
    private final AppComponent component;

    CalendarProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(component.getUserSession());
    }
  }

  /**
   * Supplies getFareFilters, typed as CallsignSource, as dialogFactory for SessionManagerProvider.
   */
  private static final class DialogProvider implements Provider<CallsignSource> {
    private final AppComponent component;

    DialogProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public CallsignSource get() {
      return Preconditions.checkNotNullFromComponent(component.getFareFilters());
    }
  }

  /**
   * Supplies getDatabase, typed as PasswordSource, as imageFactory for SessionManagerProvider.
   */
  private static final class ImageProvider implements Provider<PasswordSource> {
    private final AppComponent component;

    ImageProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public PasswordSource get() {
      return Preconditions.checkNotNullFromComponent(component.getDatabase());
    }
  }

  /**
   * Supplies getAuthProvider as panelFactory for SessionCallsignProvider.
   */
  private static final class BillingProvider implements Provider<AuthProvider> {
    private final AppComponent component;

    BillingProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public AuthProvider get() {
      return Preconditions.checkNotNullFromComponent(component.getAuthProvider());
    }
  }

  /**
   * Supplies getPreferenceProvider, typed as SessionRepository, as addressFactory for
   * SessionCallsignProvider.
   */
  private static final class AddressProvider implements Provider<SessionRepository> {
    private final AppComponent component;

    AddressProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public SessionRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getPreferenceProvider());
    }
  }

  /**
   * Supplies getNetworkClient, typed as LocalStore, as pushFactory, which PushTokenProvider wraps.
   */
  private static final class PushProvider implements Provider<LocalStore> {
    private final AppComponent component;

    PushProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public LocalStore get() {
      return Preconditions.checkNotNullFromComponent(component.getNetworkClient());
    }
  }

  /**
   * Supplies getTimeProvider, typed as DeviceInfo, as eventFactory for NotificationChannels.
   */
  private static final class TrackingProvider implements Provider<DeviceInfo> {
    private final AppComponent component;

    TrackingProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNullFromComponent(component.getTimeProvider());
    }
  }

  /**
   * Supplies getPushStore as syncFactory for SessionStatusProvider and SessionHolderProvider.
   */
  private static final class MessageProvider implements Provider<PushStore> {
    private final AppComponent component;

    MessageProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public PushStore get() {
      return Preconditions.checkNotNullFromComponent(component.getPushStore());
    }
  }

  /**
   * Supplies getSettingsRepository as syncFactoryHelper, the last argument of
   * SessionManagerProvider.
   */
  private static final class LoggerProvider implements Provider<SettingsRepository> {
    private final AppComponent component;

    LoggerProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public SettingsRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getSettingsRepository());
    }
  }

  /**
   * Supplies getRingtoneStore, typed as IsCallingCache, as paymentMethodStore, which
   * FlagStateProvider wraps.
   */
  private static final class PaymentMethodProvider implements Provider<IsCallingCache> {
    private final AppComponent component;

    PaymentMethodProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public IsCallingCache get() {
      return Preconditions.checkNotNullFromComponent(component.getRingtoneStore());
    }
  }

  /**
   * Supplies getRingtoneSelection, typed as SearchRegistry, as orderFactory for VibrationProvider.
   */
  private static final class OrderProvider implements Provider<SearchRegistry> {
    private final AppComponent component;

    OrderProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public SearchRegistry get() {
      return Preconditions.checkNotNullFromComponent(component.getRingtoneSelection());
    }
  }

  /**
   * Supplies getRingtoneCatalog, typed as SearchRepository, as receiptFactory, the last argument
   * of SoundPlaybackProvider.
   */
  private static final class ReceiptProvider implements Provider<SearchRepository> {
    private final AppComponent component;

    ReceiptProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getRingtoneCatalog());
    }
  }

  /**
   * Supplies getSoundsController as messageFactory, which SettingsVoiceModule reads through a
   * Lazy.
   */
  private static final class DeliveryProvider implements Provider<SoundsController> {
    private final AppComponent component;

    DeliveryProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public SoundsController get() {
      return Preconditions.checkNotNullFromComponent(component.getSoundsController());
    }
  }

  /**
   * Supplies getLogger, typed as NavigationRouter, as searchFactory, which SearchNavigator pairs
   * with the search interactor.
   */
  private static final class SearchProvider implements Provider<NavigationRouter> {
    private final AppComponent component;

    SearchProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public NavigationRouter get() {
      return Preconditions.checkNotNullFromComponent(component.getLogger());
    }
  }
}
