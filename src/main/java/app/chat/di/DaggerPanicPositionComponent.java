/*
 * Builds the injector for PanicPositionActivity from a MainPreferencesEffect parent. It fills the
 * same base fields as the order chat component and adds one view-model factory, built from a chain
 * of providers. Construction runs initialize and then initialize2. The second stage wraps
 * providers made in the first (analytics, chat repository, chat client, map settings, the wrapped
 * cache and the notifier), so the two calls must keep that order. The parent HttpClient feeds
 * HttpClientFactory, then ChatHttpClientProvider, which joins ChatViewModelFactory in
 * ChatActivityFactory; PanicPositionFactoryProvider wraps that as injectTarget, and each injection
 * calls injectTarget.get() once.
 */
package app.chat.di;

import android.app.Activity;

import analytics.Analytics;
import analytics.UserInfoAnalytics;
import events.AppEvent;
import app.base.ActivityInjector_MembersInjector;
import app.cache.CachingProvider;
import app.cache.ProviderWrapper;
import app.chat.ChatActivityFactory;
import app.chat.client.ChatClient;
import app.chat.network.ChatHttpClientProvider;
import app.chat.network.HttpClientFactory;
import app.chat.repository.ChatRepository;
import app.chat.upload.ChatUploader;
import app.chat.viewmodel.ChatViewModelFactory;
import commands.CommandInvoker;
import config.ConfigurationApk;
import platform.ApplicationHolder;
import app.driver.VoiceController;
import network.HttpClient;
import app.main.SheetStateHolder;
import app.map.MapZoomLoggerProvider;
import app.map.NavigationEventLoggerProvider;
import app.notifications.ChatNotifier;
import app.order.injection.ViewModelHolder;
import review.InAppReviewDelegate;
import screens.CurrentScreenRepository;
import app.map.settings.MapSettingsSnapshot;
import cache.CacheStore;
import app.user.UserActivity;
import app.routes.MainPreferencesEffect;

import com.quararo.chat_list.PanicPositionActivity;
import com.quararo.chat_list.PanicPositionActivity_MembersInjector;
import com.quararo.chat_list.PanicPositionFactoryProvider;
import com.quararo.chat_list.PanicPositionViewModel;

import dagger.internal.Preconditions;
import Fj.g_2;

import timers.TimerScheduler;

/**
 * The class is abstract and is reached only through builder(), so it is never instantiated.
 */
public abstract class DaggerPanicPositionComponent {
  /**
   * Returns a new Builder on each call; builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainPreferencesEffect appComponent;

    private Builder() {
    }

    public Builder appComponent(MainPreferencesEffect appComponent) {
      // checkNotNull throws NullPointerException on a null parent immediately, so the field is
      // either unset or non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PanicPositionComponent build() {
      // checkBuilderRequirement throws IllegalStateException if appComponent(...) was never
      // called.
      Preconditions.checkBuilderRequirement(appComponent, MainPreferencesEffect.class);
      // Each build() makes an independent ComponentImpl with its own provider chain over the same
      // parent.
      return new ComponentImpl(appComponent);
    }
  }

  /**
   * Holds two groups of providers: the base ones handed to the activity, and a chain that ends in
   * injectTarget.
   */
  private static final class ComponentImpl implements PanicPositionComponent {
    private final ComponentImpl component = this;

    /**
     * These thirteen base providers match those of the order chat component, one per parent
     * getter.
     */
    private g_2 applicationHolderProvider;

    private g_2 userActivityProvider;

    private g_2 commandInvokerProvider;

    private g_2 timerSchedulerProvider;

    private g_2 sheetStateHolderProvider;

    private g_2 currentScreenRepositoryProvider;

    private g_2 viewModelHolderProvider;

    private g_2 appEventProvider;

    private g_2 userInfoAnalyticsProvider;

    private g_2 analyticsProvider;

    private g_2 inAppReviewDelegateProvider;

    private g_2 configurationApkProvider;

    private g_2 voiceControllerProvider;

    /**
     * From here on, every provider feeds injectTarget, directly or through others; none of them is
     * handed to the activity on its own.
     */
    private g_2 chatRepositoryProvider;

    private g_2 chatClientProvider;

    private g_2 mapSettingsSnapshotProvider;

    /**
     * Used only as input to CachingProvider.create; the activity's own cache-store field is read
     * directly from the parent instead.
     */
    private g_2 cacheStoreProvider;

    private g_2 delegateFactoryProvider;

    private g_2 wrappedCacheProvider;

    private g_2 chatNotifierProvider;

    private g_2 navigationEventLoggerProvider;

    private g_2 mapZoomLoggerProvider;

    private g_2 chatUploaderProvider;

    private g_2 chatViewModelFactoryProvider;

    /**
     * Read at each injection for the five base values that are taken directly from the parent.
     */
    private final MainPreferencesEffect appComponent;

    private g_2 httpClientFactoryProvider;

    private g_2 chatHttpClientProvider;

    /**
     * Stored as a ChatActivityFactory rather than a g_2 and passed as such to
     * PanicPositionFactoryProvider.create.
     */
    private ChatActivityFactory chatActivityFactory;

    /**
     * The last link of the chain; injection calls its get() and casts the result to
     * PanicPositionViewModel.Factory.
     */
    private g_2 injectTarget;

    /**
     * Separate from the HttpClient read directly at injection; this provider goes only into
     * HttpClientFactory.create.
     */
    private g_2 httpClientProvider;

    private ComponentImpl(MainPreferencesEffect appComponent) {

      this.appComponent = appComponent;
      // initialize must run before initialize2, because the second stage reads analyticsProvider,
      // chatRepositoryProvider and other first-stage fields, which would still be null if the
      // calls were swapped.
      initialize(appComponent);
      initialize2(appComponent);

    }

    /**
     * First stage: the base providers, the chat-specific parent providers and the cache wrapper
     * chain.
     */
    private void initialize(final MainPreferencesEffect appComponent) {
      this.applicationHolderProvider = new ApplicationHolderProvider(appComponent);
      this.userActivityProvider = new UserActivityProvider(appComponent);
      this.commandInvokerProvider = new CommandInvokerProvider(appComponent);
      this.timerSchedulerProvider = new TimerSchedulerProvider(appComponent);
      this.sheetStateHolderProvider = new SheetStateHolderProvider(appComponent);
      this.currentScreenRepositoryProvider = new CurrentScreenRepositoryProvider(appComponent);
      this.viewModelHolderProvider = new ViewModelHolderProvider(appComponent);
      this.appEventProvider = new AppEventProvider(appComponent);
      this.userInfoAnalyticsProvider = new UserInfoAnalyticsProvider(appComponent);
      this.analyticsProvider = new AnalyticsProvider(appComponent);
      this.inAppReviewDelegateProvider = new InAppReviewDelegateProvider(appComponent);
      this.configurationApkProvider = new ConfigurationApkProvider(appComponent);
      this.voiceControllerProvider = new VoiceControllerProvider(appComponent);
      this.chatRepositoryProvider = new ChatRepositoryProvider(appComponent);
      this.chatClientProvider = new ChatClientProvider(appComponent);
      this.mapSettingsSnapshotProvider = new MapSettingsSnapshotProvider(appComponent);
      this.cacheStoreProvider = new CacheStoreProvider(appComponent);
      // Each of these two lines reads the field assigned just above it, so cacheStoreProvider,
      // then the CachingProvider result, then the ProviderWrapper result must keep this order or
      // null would be passed in.
      this.delegateFactoryProvider = CachingProvider.create(cacheStoreProvider);
      this.wrappedCacheProvider = ProviderWrapper.create(delegateFactoryProvider);
      this.chatNotifierProvider = new ChatNotifierProvider(appComponent);
    }

    /**
     * Second stage: loggers, uploader, the view-model factory and the HTTP chain, ending in
     * injectTarget.
     */
    private void initialize2(final MainPreferencesEffect appComponent) {
      // Both loggers wrap the same analyticsProvider that the activity also receives as a base
      // provider.
      this.navigationEventLoggerProvider = NavigationEventLoggerProvider.create(analyticsProvider);
      this.mapZoomLoggerProvider = MapZoomLoggerProvider.create(analyticsProvider);
      this.chatUploaderProvider = new ChatUploaderProvider(appComponent);
      // All eight inputs must already be set: five come from initialize and three are assigned
      // just above in this method.
      this.chatViewModelFactoryProvider = ChatViewModelFactory.create(chatRepositoryProvider, chatClientProvider, mapSettingsSnapshotProvider, wrappedCacheProvider, chatNotifierProvider, navigationEventLoggerProvider, mapZoomLoggerProvider, chatUploaderProvider);
      // Each create in the HTTP chain reads the field assigned on the line before it, so these
      // three lines must stay in this order.
      this.httpClientProvider = new HttpClientProvider(appComponent);
      this.httpClientFactoryProvider = HttpClientFactory.create(httpClientProvider);
      this.chatHttpClientProvider = ChatHttpClientProvider.create(httpClientFactoryProvider);
      // The cast fails with ClassCastException during construction if the stored object is not a
      // ChatHttpClientProvider.
      this.chatActivityFactory = ChatActivityFactory.create(chatViewModelFactoryProvider, (ChatHttpClientProvider) chatHttpClientProvider);
      // Assigned last because it wraps chatActivityFactory, which needs both the view-model
      // factory and the HTTP chain.
      this.injectTarget = PanicPositionFactoryProvider.create(chatActivityFactory);
    }

    @Override
    public void inject(Activity destination) {
      // Casts the target; any other Activity fails with ClassCastException before any field is
      // set.
      injectMembers((PanicPositionActivity) destination);
    }

    /**
     * Typed entry point that needs no cast.
     */
    public void injectMembers(PanicPositionActivity activity) {
      injectPanicPositionActivity(activity);
    }

    /**
     * Fills the base fields first, then the chat factory, and returns the same instance it was
     * given.
     */
    private PanicPositionActivity injectPanicPositionActivity(PanicPositionActivity instance) {
      // Read from the parent at injection time; a null from a getter throws NullPointerException
      // through checkNotNullFromComponent.
      ActivityInjector_MembersInjector.injectCacheStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getCacheStore()));
      ActivityInjector_MembersInjector.injectHttpClient(instance, Preconditions.checkNotNullFromComponent(appComponent.getHttpClient()));
      // The toast-controller slot receives the parent's event channels.
      ActivityInjector_MembersInjector.injectToastController(instance, Preconditions.checkNotNullFromComponent(appComponent.getEventChannels()));
      // The activity receives provider objects from here on; each reaches the parent only when
      // get() is called.
      ActivityInjector_MembersInjector.injectApplicationHolderProvider(instance, applicationHolderProvider);
      ActivityInjector_MembersInjector.injectUserActivityProvider(instance, userActivityProvider);
      ActivityInjector_MembersInjector.injectCommandInvokerProvider(instance, commandInvokerProvider);
      // The count-down-controller slot receives the timer scheduler provider.
      ActivityInjector_MembersInjector.injectCountDownControllerProvider(instance, timerSchedulerProvider);
      // The main-screen-router slot receives the sheet state holder provider.
      ActivityInjector_MembersInjector.injectMainScreenRouterProvider(instance, sheetStateHolderProvider);
      ActivityInjector_MembersInjector.injectCurrentScreenRepositoryProvider(instance, currentScreenRepositoryProvider);
      // The drive-action-controller slot receives the view model holder provider.
      ActivityInjector_MembersInjector.injectDriveActionControllerProvider(instance, viewModelHolderProvider);
      ActivityInjector_MembersInjector.injectAppEventProvider(instance, appEventProvider);
      ActivityInjector_MembersInjector.injectUserInfoAnalyticsProvider(instance, userInfoAnalyticsProvider);
      ActivityInjector_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider);
      ActivityInjector_MembersInjector.injectInAppReviewDelegate(instance, inAppReviewDelegateProvider);
      ActivityInjector_MembersInjector.injectLocationAccess(instance, Preconditions.checkNotNullFromComponent(appComponent.getLocationAccess()));
      ActivityInjector_MembersInjector.injectConfigurationApkProvider(instance, configurationApkProvider);
      ActivityInjector_MembersInjector.injectVoiceControllerProvider(instance, voiceControllerProvider);
      ActivityInjector_MembersInjector.injectScreenChecker(instance, Preconditions.checkNotNullFromComponent(appComponent.getScreenChecker()));
      // The one step beyond the base fields: injectTarget.get() runs on every injection, and its
      // result must be a PanicPositionViewModel.Factory or the cast throws ClassCastException
      // after the base fields are already set.
      PanicPositionActivity_MembersInjector.injectChatActivityFactory(instance, (PanicPositionViewModel.Factory) injectTarget.get());
      return instance;
    }

    /**
     * Each nested provider keeps the parent and passes get() through to one parent getter via
     * Preconditions.d on every call.
     */
    private static final class UserActivityProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      UserActivityProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserActivity get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getUserActivity());
      }
    }

    private static final class CommandInvokerProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      CommandInvokerProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CommandInvoker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCommandInvoker());
      }
    }

    private static final class ApplicationHolderProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      ApplicationHolderProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApplicationHolder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getApplicationHolder());
      }
    }

    /**
     * Ends up in the activity's count-down-controller slot.
     */
    private static final class TimerSchedulerProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      TimerSchedulerProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TimerScheduler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getTimerScheduler());
      }
    }

    private static final class ConfigurationApkProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      ConfigurationApkProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConfigurationApk get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getConfigurationApk());
      }
    }

    /**
     * Ends up in the activity's main-screen-router slot.
     */
    private static final class SheetStateHolderProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      SheetStateHolderProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SheetStateHolder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getSheetStateHolder());
      }
    }

    private static final class CurrentScreenRepositoryProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      CurrentScreenRepositoryProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CurrentScreenRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCurrentScreenRepository());
      }
    }

    private static final class AppEventProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      AppEventProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppEvent get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppEvent());
      }
    }

    /**
     * Ends up in the activity's drive-action-controller slot.
     */
    private static final class ViewModelHolderProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      ViewModelHolderProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ViewModelHolder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getViewModelHolder());
      }
    }

    private static final class InAppReviewDelegateProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      InAppReviewDelegateProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public InAppReviewDelegate get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getInAppReviewDelegate());
      }
    }

    /**
     * One instance of this provider is shared by the activity's analytics slot and both loggers
     * created in initialize2.
     */
    private static final class AnalyticsProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      AnalyticsProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
      }
    }

    private static final class UserInfoAnalyticsProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      UserInfoAnalyticsProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserInfoAnalytics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getUserInfoAnalytics());
      }
    }

    private static final class VoiceControllerProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      VoiceControllerProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VoiceController get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVoiceController());
      }
    }

    /**
     * Used only as input to ChatViewModelFactory.create.
     */
    private static final class ChatRepositoryProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      ChatRepositoryProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ChatRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getChatRepository());
      }
    }

    /**
     * Used only as input to ChatViewModelFactory.create.
     */
    private static final class ChatClientProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      ChatClientProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ChatClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getChatClient());
      }
    }

    /**
     * Used only as input to ChatViewModelFactory.create.
     */
    private static final class MapSettingsSnapshotProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      MapSettingsSnapshotProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MapSettingsSnapshot get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getMapSettingsSnapshot());
      }
    }

    /**
     * Its only consumer is CachingProvider.create; each get() here reads the parent's cache store
     * again.
     */
    private static final class CacheStoreProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      CacheStoreProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CacheStore get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCacheStore());
      }
    }

    /**
     * Passed to ChatViewModelFactory.create and nowhere else.
     */
    private static final class ChatNotifierProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      ChatNotifierProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ChatNotifier get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getChatNotifier());
      }
    }

    /**
     * Assigned in initialize2 just before ChatViewModelFactory.create, which is the only place
     * that reads it.
     */
    private static final class ChatUploaderProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      ChatUploaderProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ChatUploader get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getChatUploader());
      }
    }

    /**
     * Used only as input to HttpClientFactory.create.
     */
    private static final class HttpClientProvider implements g_2 {
      private final MainPreferencesEffect appComponent;

      HttpClientProvider(MainPreferencesEffect appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getHttpClient());
      }
    }
  }
}
