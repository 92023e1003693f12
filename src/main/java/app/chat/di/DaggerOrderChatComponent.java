/*
 * Builds the injector for OrderChatActivity from a RoutesComponent parent and fills the activity's
 * shared base fields. The Builder takes the parent, and build() will not go on until it is set.
 * ComponentImpl then creates thirteen provider objects, one per parent getter, before any
 * injection can run. On injection, five values are read straight from the parent, and the thirteen
 * providers are handed over unresolved, so each value they stand for is fetched from the parent
 * only when get() is called. The component stores no resolved value itself; the parent is the
 * source of every dependency.
 */
package app.chat.di;

import android.app.Activity;

import analytics.Analytics;
import analytics.UserInfoAnalytics;
import app.base.ActivityInjector_MembersInjector;
import events.AppEvent;
import commands.CommandInvoker;
import config.ConfigurationApk;
import platform.ApplicationHolder;
import app.driver.VoiceController;
import app.main.SheetStateHolder;
import app.order.injection.ViewModelHolder;
import review.InAppReviewDelegate;
import app.routes.RoutesComponent;
import screens.CurrentScreenRepository;
import app.user.UserActivity;

import com.quararo.chat_list.chat.OrderChatActivity;

import dagger.internal.Preconditions;
import Fj.g_2;

import timers.TimerScheduler;

/**
 * The class is abstract and is reached only through the static builder(), so it is never
 * instantiated.
 */
public abstract class DaggerOrderChatComponent {
  /**
   * Returns a new Builder on each call, so separate builds never share a parent or provider
   * objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until appComponent(...) is called; build() depends on it being set.
     */
    private RoutesComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(RoutesComponent appComponent) {
      // checkNotNull throws NullPointerException on a null parent right away, so this field is
      // either unset or non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderChatSubcomponent build() {
      // checkBuilderRequirement throws IllegalStateException if appComponent(...) was never
      // called, so no component can exist without its parent.
      Preconditions.checkBuilderRequirement(appComponent, RoutesComponent.class);
      // Each build() makes a new ComponentImpl with its own providers; two builds from one Builder
      // give two independent components over the same parent.
      return new ComponentImpl(appComponent);
    }
  }

  /**
   * Every dependency this implementation hands out comes from the stored RoutesComponent, either
   * read directly or through one of the provider fields.
   */
  private static final class ComponentImpl implements OrderChatSubcomponent {
    private final ComponentImpl component = this;

    /**
     * The g_2 fields are assigned once, in initialize(), and never reassigned; they are null until
     * the constructor has finished.
     */
    private g_2 voiceControllerProvider;

    private g_2 userActivityProvider;

    private g_2 commandInvokerProvider;

    private g_2 applicationHolderProvider;

    private g_2 timerSchedulerProvider;

    private g_2 configurationApkProvider;

    private g_2 sheetStateHolderProvider;

    private g_2 currentScreenRepositoryProvider;

    private g_2 appEventProvider;

    private g_2 viewModelHolderProvider;

    private g_2 inAppReviewDelegateProvider;

    private g_2 analyticsProvider;

    private g_2 userInfoAnalyticsProvider;

    /**
     * Used by injectOrderChatActivity to read five values directly from the parent at each
     * injection.
     */
    private final RoutesComponent appComponent;

    private ComponentImpl(RoutesComponent appComponent) {

      this.appComponent = appComponent;
      // initialize is passed the parent explicitly, so the providers it builds do not depend on
      // the field just assigned.
      initialize(appComponent);

    }

    /**
     * Each provider here wraps one parent getter and none reads another field, so the order of
     * these assignments has no effect.
     */
    private void initialize(final RoutesComponent appComponent) {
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
    }

    @Override
    public void inject(Activity destination) {
      // Casts the target; any Activity that is not an OrderChatActivity fails with
      // ClassCastException before any field is set.
      injectMembers((OrderChatActivity) destination);
    }

    /**
     * Typed entry point that needs no cast; it returns nothing, although the method it calls
     * returns the instance.
     */
    public void injectMembers(OrderChatActivity activity) {
      injectOrderChatActivity(activity);
    }

    /**
     * Sets every base field through ActivityInjector_MembersInjector and returns the same instance
     * it was given.
     */
    private OrderChatActivity injectOrderChatActivity(OrderChatActivity instance) {
      // These values come from the parent at injection time; checkNotNullFromComponent throws
      // NullPointerException if a parent getter returns null, so a missing dependency fails here
      // rather than later inside the activity.
      ActivityInjector_MembersInjector.injectCacheStore(instance, Preconditions.checkNotNullFromComponent(appComponent.getCacheStore()));
      ActivityInjector_MembersInjector.injectHttpClient(instance, Preconditions.checkNotNullFromComponent(appComponent.getHttpClient()));
      // The toast-controller slot receives the parent's event channels.
      ActivityInjector_MembersInjector.injectToastController(instance, Preconditions.checkNotNullFromComponent(appComponent.getEventChannels()));
      // From here on, the activity receives provider objects rather than values; each reaches the
      // parent only when its get() is called.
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
      // The delegate is passed as a provider object, so it is resolved only when get() is called.
      ActivityInjector_MembersInjector.injectInAppReviewDelegate(instance, inAppReviewDelegateProvider);
      // Location access and the screen checker are read eagerly, like the first three values.
      ActivityInjector_MembersInjector.injectLocationAccess(instance, Preconditions.checkNotNullFromComponent(appComponent.getLocationAccess()));
      ActivityInjector_MembersInjector.injectConfigurationApkProvider(instance, configurationApkProvider);
      ActivityInjector_MembersInjector.injectVoiceControllerProvider(instance, voiceControllerProvider);
      ActivityInjector_MembersInjector.injectScreenChecker(instance, Preconditions.checkNotNullFromComponent(appComponent.getScreenChecker()));
      return instance;
    }

    /**
     * Every nested provider below has this shape. It keeps the parent and passes get() through to
     * one parent getter via Preconditions.d on each call.
     */
    private static final class UserActivityProvider implements g_2 {
      private final RoutesComponent appComponent;

      UserActivityProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserActivity get() {
        // A null from the parent getter becomes a NullPointerException at this get() call, not at
        // injection time, because the provider is handed over unresolved.
        return Preconditions.checkNotNullFromComponent(appComponent.getUserActivity());
      }
    }

    private static final class CommandInvokerProvider implements g_2 {
      private final RoutesComponent appComponent;

      CommandInvokerProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CommandInvoker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCommandInvoker());
      }
    }

    private static final class ApplicationHolderProvider implements g_2 {
      private final RoutesComponent appComponent;

      ApplicationHolderProvider(RoutesComponent appComponent) {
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
      private final RoutesComponent appComponent;

      TimerSchedulerProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TimerScheduler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getTimerScheduler());
      }
    }

    private static final class ConfigurationApkProvider implements g_2 {
      private final RoutesComponent appComponent;

      ConfigurationApkProvider(RoutesComponent appComponent) {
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
      private final RoutesComponent appComponent;

      SheetStateHolderProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SheetStateHolder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getSheetStateHolder());
      }
    }

    private static final class CurrentScreenRepositoryProvider implements g_2 {
      private final RoutesComponent appComponent;

      CurrentScreenRepositoryProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CurrentScreenRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getCurrentScreenRepository());
      }
    }

    private static final class AppEventProvider implements g_2 {
      private final RoutesComponent appComponent;

      AppEventProvider(RoutesComponent appComponent) {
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
      private final RoutesComponent appComponent;

      ViewModelHolderProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ViewModelHolder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getViewModelHolder());
      }
    }

    /**
     * Passed to injectInAppReviewDelegate as the provider object itself.
     */
    private static final class InAppReviewDelegateProvider implements g_2 {
      private final RoutesComponent appComponent;

      InAppReviewDelegateProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public InAppReviewDelegate get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getInAppReviewDelegate());
      }
    }

    private static final class AnalyticsProvider implements g_2 {
      private final RoutesComponent appComponent;

      AnalyticsProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
      }
    }

    private static final class UserInfoAnalyticsProvider implements g_2 {
      private final RoutesComponent appComponent;

      UserInfoAnalyticsProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserInfoAnalytics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getUserInfoAnalytics());
      }
    }

    private static final class VoiceControllerProvider implements g_2 {
      private final RoutesComponent appComponent;

      VoiceControllerProvider(RoutesComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VoiceController get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getVoiceController());
      }
    }
  }
}
