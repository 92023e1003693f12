/*
 * Builds a VoIpInjector from an AppComponent and uses it to fill a VoIpCallActivity's
 * dependencies. The Builder requires appComponent before build. The resulting VoIpComponentImpl
 * creates thirteen providers in initialize, and each reads one object from the AppComponent on
 * every get. Injection hands some objects over directly, fetched at that moment, and others as
 * providers that are looked up only when the activity asks. Every AppComponent lookup here goes
 * through checkNotNullFromComponent, so a null from the component fails at that lookup.
 */
package app.voip.injection;

import app.base.ActivityInjector;
import app.driver.VoiceController;
import app.order.injection.ViewModelHolder;
import app.routes.AppComponent;
import app.shell.LocationAccess;
import app.voip.CallActivityInjector;

import android.app.Activity;

import com.quararo.voip.VoIpCallActivity;

import dagger.internal.Preconditions;
import Fj.g_2;

import analytics.Analytics;
import analytics.UserInfoAnalytics;

import cache.CacheStore;

import screens.ScreenChecker;

import commands.CommandInvoker;

import config.ConfigurationApk;

import platform.ApplicationHolder;

import events.AppEvent;

import helpers.VoIpHelper;

import navigation.MainScreenRouter;

import network.HttpClient;

import review.InAppReviewDelegate;

import screens.CurrentScreenRepository;

import timers.TimerScheduler;

import toast.ToastController;

import app.user.UserActivity;

public abstract class VoIpComponent {

  /**
   * Each call returns a fresh builder, so nothing is shared between builds.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws at once. A second call replaces the earlier value, and the method
      // returns this for chaining.
      this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VoIpInjector build() {
      // Throws if appComponent() was never called. Every build makes a new component with its own
      // providers.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VoIpComponentImpl(appComponent);
    }
  }

  private static final class VoIpComponentImpl implements VoIpInjector {

    private final VoIpComponentImpl voIpComponentImpl = this;

    private final AppComponent appComponent;

    /**
     * Each provider field is set once by initialize. What it yields is fixed by its class, not its
     * name: for example, audioSessionProvider yields ApplicationHolder and storageProvider yields
     * ViewModelHolder.
     */
    private g_2 configProvider;

    private g_2 audioSessionProvider;

    private g_2 callStateProvider;

    private g_2 networkProvider;

    private g_2 locationProvider;

    private g_2 userProvider;

    private g_2 settingsProvider;

    private g_2 storageProvider;

    private g_2 contactsProvider;

    private g_2 notificationProvider;

    private g_2 appInfoProvider;

    private g_2 tokenProvider;

    private g_2 callRecordProvider;

    private VoIpComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize(appComponent);
    }

    /**
     * Creation order does not matter, because no provider touches the AppComponent until its get
     * is called.
     */
    private void initialize(final AppComponent appComponent) {
      this.audioSessionProvider = new AudioSessionProvider(appComponent);
      this.callStateProvider = new CallStateProvider(appComponent);
      this.networkProvider = new NetworkProvider(appComponent);
      this.locationProvider = new LocationProvider(appComponent);
      this.userProvider = new UserProvider(appComponent);
      this.settingsProvider = new SettingsProvider(appComponent);
      this.storageProvider = new StorageProvider(appComponent);
      this.contactsProvider = new ContactsProvider(appComponent);
      this.notificationProvider = new NotificationProvider(appComponent);
      this.appInfoProvider = new AppInfoProvider(appComponent);
      this.tokenProvider = new TokenProvider(appComponent);
      this.callRecordProvider = new CallRecordProvider(appComponent);
      this.configProvider = new ConfigProvider(appComponent);
    }

    @Override
    public void injectActivity(Activity activity) {
      // Any activity other than VoIpCallActivity fails here with ClassCastException.
      inject((VoIpCallActivity) activity);
    }

    private VoIpCallActivity injectVoIpCallActivity(VoIpCallActivity instance) {
      // CacheStore, HttpClient and ToastController are fetched now and stored as instances.
      ActivityInjector.injectCacheStore(instance, (CacheStore) Preconditions.checkNotNullFromComponent(appComponent.cacheStore()));
      ActivityInjector.injectHttpClient(instance, (HttpClient) Preconditions.checkNotNullFromComponent(appComponent.httpClient()));
      ActivityInjector.injectToastController(instance, (ToastController) Preconditions.checkNotNullFromComponent(appComponent.toastController()));
      // From here the activity receives providers, not objects: ApplicationHolder, UserActivity,
      // CommandInvoker, TimerScheduler, MainScreenRouter, CurrentScreenRepository,
      // ViewModelHolder, AppEvent, UserInfoAnalytics, Analytics and InAppReviewDelegate are each
      // looked up only when the activity calls get.
      ActivityInjector.injectApplicationHolderProvider(instance, audioSessionProvider);
      ActivityInjector.injectUserActivityProvider(instance, callStateProvider);
      ActivityInjector.injectCommandInvokerProvider(instance, networkProvider);
      // The TimerScheduler provider fills the count-down controller slot.
      ActivityInjector.injectCountDownControllerProvider(instance, locationProvider);
      ActivityInjector.injectMainScreenRouterProvider(instance, userProvider);
      ActivityInjector.injectCurrentScreenRepositoryProvider(instance, settingsProvider);
      // The ViewModelHolder provider fills the drive action controller slot.
      ActivityInjector.injectDriveActionControllerProvider(instance, storageProvider);
      ActivityInjector.injectAppEventProvider(instance, contactsProvider);
      ActivityInjector.injectUserInfoAnalyticsProvider(instance, notificationProvider);
      ActivityInjector.injectAnalyticsProvider(instance, appInfoProvider);
      // Passes the provider itself, not a delegate instance, so the delegate is fetched later.
      ActivityInjector.injectInAppReviewDelegate(instance, tokenProvider);
      // LocationAccess is fetched now, as an instance, although it sits between provider
      // injections.
      ActivityInjector.injectLocationAccess(instance, (LocationAccess) Preconditions.checkNotNullFromComponent(appComponent.locationAccess()));
      ActivityInjector.injectConfigurationApkProvider(instance, callRecordProvider);
      ActivityInjector.injectVoiceControllerProvider(instance, configProvider);
      ActivityInjector.injectScreenChecker(instance, (ScreenChecker) Preconditions.checkNotNullFromComponent(appComponent.screenChecker()));
      // A new VoIpHelper is built on every injection. Analytics is looked up separately for it and
      // for the next line, so whether both get the same object depends on the AppComponent.
      CallActivityInjector.injectVoIpHelper(instance, createVoIpHelper());
      CallActivityInjector.injectAnalytics(instance, (Analytics) Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      // Returns the argument itself, and inject ignores it.
      return instance;
    }

    private VoIpHelper createVoIpHelper() {
      return new VoIpHelper((Analytics) Preconditions.checkNotNullFromComponent(appComponent.analytics()));
    }

    /**
     * Calling this twice repeats every injection and builds a second VoIpHelper.
     */
    public void inject(VoIpCallActivity activity) {
      injectVoIpCallActivity(activity);
    }

    /**
     * Backs audioSessionProvider, which is passed as the ApplicationHolder provider.
     */
    private static final class AudioSessionProvider implements g_2 {

      private final AppComponent appComponent;

      AudioSessionProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * There is no caching here: every get asks the AppComponent again, and a null result throws
       * at this point instead of reaching the activity. The providers below work the same way.
       */
      @Override
      public ApplicationHolder get() {
        return (ApplicationHolder) Preconditions.checkNotNullFromComponent(appComponent.applicationHolder());
      }
    }

    /**
     * Backs callStateProvider, which is passed as the UserActivity provider.
     */
    private static final class CallStateProvider implements g_2 {

      private final AppComponent appComponent;

      CallStateProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserActivity get() {
        return (UserActivity) Preconditions.checkNotNullFromComponent(appComponent.userActivity());
      }
    }

    /**
     * Backs networkProvider, which is passed as the CommandInvoker provider.
     */
    private static final class NetworkProvider implements g_2 {

      private final AppComponent appComponent;

      NetworkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CommandInvoker get() {
        return (CommandInvoker) Preconditions.checkNotNullFromComponent(appComponent.commandInvoker());
      }
    }

    /**
     * Backs locationProvider, which is passed as the count-down controller provider.
     */
    private static final class LocationProvider implements g_2 {

      private final AppComponent appComponent;

      LocationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TimerScheduler get() {
        return (TimerScheduler) Preconditions.checkNotNullFromComponent(appComponent.timerScheduler());
      }
    }

    /**
     * Backs userProvider, which is passed as the MainScreenRouter provider.
     */
    private static final class UserProvider implements g_2 {

      private final AppComponent appComponent;

      UserProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MainScreenRouter get() {
        return (MainScreenRouter) Preconditions.checkNotNullFromComponent(appComponent.mainScreenRouter());
      }
    }

    /**
     * Backs settingsProvider, which is passed as the CurrentScreenRepository provider.
     */
    private static final class SettingsProvider implements g_2 {

      private final AppComponent appComponent;

      SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CurrentScreenRepository get() {
        return (CurrentScreenRepository) Preconditions.checkNotNullFromComponent(appComponent.currentScreenRepository());
      }
    }

    /**
     * Backs storageProvider, which is passed as the drive action controller provider.
     */
    private static final class StorageProvider implements g_2 {

      private final AppComponent appComponent;

      StorageProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ViewModelHolder get() {
        return (ViewModelHolder) Preconditions.checkNotNullFromComponent(appComponent.viewModelHolder());
      }
    }

    /**
     * Backs contactsProvider, which is passed as the AppEvent provider.
     */
    private static final class ContactsProvider implements g_2 {

      private final AppComponent appComponent;

      ContactsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppEvent get() {
        return (AppEvent) Preconditions.checkNotNullFromComponent(appComponent.appEvent());
      }
    }

    /**
     * Backs notificationProvider, which is passed as the UserInfoAnalytics provider.
     */
    private static final class NotificationProvider implements g_2 {

      private final AppComponent appComponent;

      NotificationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserInfoAnalytics get() {
        return (UserInfoAnalytics) Preconditions.checkNotNullFromComponent(appComponent.userInfoAnalytics());
      }
    }

    /**
     * Backs appInfoProvider, which is passed as the Analytics provider. Injection also fetches
     * Analytics directly.
     */
    private static final class AppInfoProvider implements g_2 {

      private final AppComponent appComponent;

      AppInfoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Analytics get() {
        return (Analytics) Preconditions.checkNotNullFromComponent(appComponent.analytics());
      }
    }

    /**
     * Backs tokenProvider, which is handed to injectInAppReviewDelegate.
     */
    private static final class TokenProvider implements g_2 {

      private final AppComponent appComponent;

      TokenProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public InAppReviewDelegate get() {
        return (InAppReviewDelegate) Preconditions.checkNotNullFromComponent(appComponent.inAppReviewDelegate());
      }
    }

    /**
     * Backs callRecordProvider, which is passed as the ConfigurationApk provider.
     */
    private static final class CallRecordProvider implements g_2 {

      private final AppComponent appComponent;

      CallRecordProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConfigurationApk get() {
        return (ConfigurationApk) Preconditions.checkNotNullFromComponent(appComponent.configurationApk());
      }
    }

    /**
     * Backs configProvider, which is passed as the VoiceController provider and is created last in
     * initialize.
     */
    private static final class ConfigProvider implements g_2 {

      private final AppComponent appComponent;

      ConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VoiceController get() {
        return (VoiceController) Preconditions.checkNotNullFromComponent(appComponent.voiceController());
      }
    }
  }
}
