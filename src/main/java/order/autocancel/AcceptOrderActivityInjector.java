/*
 * Builds the field injector for the order-accept screen and holds the setters it uses. create
 * looks up the app graph from the screen's Activity once. It then returns an Injector that runs
 * the base screen component first and afterwards assigns eight dependencies to the screen, each
 * through one of the static inject methods. Those static methods forward to one shared Injector
 * instance. That instance null-checks both arguments before calling the screen's setter, so a
 * missing binding fails at injection time rather than later inside the screen.
 */
package order.autocancel;

import android.app.Activity;

import app.di.DaggerAppComponent;
import app.navigation.MainFlowRouter;
import app.routes.BaseScreenComponent;
import app.routes.ComponentLocator;
import app.routes.InjectorFactory;

import app.events.EventChannels;
import app.sound.SoundsController;
import app.wiring.NavigatorResolver;
import com.priravik.driver.feature.order.assign.AcceptOrderActivity;
import currency.GetCurrencySymbol;
import events.AppEvent;
import analytics.Analytics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import navigation.AppNavigator;

/**
 * Declares no abstract members of its own and implements create itself, so INSTANCE is an empty
 * anonymous subclass. The static inject methods below need no instance at all.
 */
public abstract class AcceptOrderActivityInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * fills what the screen's base declares, then the screen's own fields through the injectors
     * below.
     */
    public static final AcceptOrderActivityInjector INSTANCE = new AcceptOrderActivityInjector() {
    };

    @Override
    public app.routes.Injector<?> create(Object screen) {
        // The screen must be an Activity, or this cast throws ClassCastException. The graph is
        // resolved once here and captured by the returned lambda, so every later call of that
        // Injector reads from the same graph.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate((Activity) screen);
        return (app.routes.Injector<AcceptOrderActivity>) activity -> {
            // Runs first, so the base component's injection is complete before any of the screen's
            // own setters below are called. Each following line throws if the graph hands back
            // null, leaving the fields after it unset.
            BaseScreenComponent.of(activity).inject(activity);
            injectViewModelProvider(activity, graph.getOrderStatusPresenter());
            injectAnalytics(activity, graph.getAnalytics());
            injectAppEvent(activity, graph.getAppEvent());
            // Unlike the other values, the navigator and the currency-symbol helper on the last
            // line are not taken from the graph. A fresh MainFlowRouter and GetCurrencySymbol are
            // built on each injection.
            injectAppNavigator(activity, new MainFlowRouter());
            injectNavigatorsInteractor(activity, graph.getNavigatorResolver());
            injectToastController(activity, graph.getEventChannels());
            injectSoundsController(activity, graph.getSoundsController());
            injectCurrencySymbol(activity, new GetCurrencySymbol());
        };
    }

    /**
     * Does the work behind each inject method: it checks the screen and the value for null, then
     * calls the matching setter. Its no-argument constructor is private, so it is reached through
     * the shared injector field.
     */
    public static final class Injector {
        /**
         * Public way into the private constructor; the marker argument is ignored, and the field
         * below passes null.
         */
        public Injector(DefaultConstructorMarker marker) {
            this();
        }

        private Injector() {
        }

        /**
         * Takes a raw Provider, so any provider type is accepted here. The screen receives the
         * provider itself, not a value fetched from it.
         */
        public final void injectViewModelProvider(AcceptOrderActivity instance, Provider viewModelProvider) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
            instance.setViewModelProvider(viewModelProvider);
        }

        public final void injectAnalytics(AcceptOrderActivity instance, Analytics analytics) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            instance.setAnalytics(analytics);
        }

        public final void injectAppEvent(AcceptOrderActivity instance, AppEvent appEvent) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(appEvent, "appEvent");
            instance.setAppEvent(appEvent);
        }

        public final void injectAppNavigator(AcceptOrderActivity instance, AppNavigator appNavigator) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
            instance.setAppNavigator(appNavigator);
        }

        public final void injectNavigatorsInteractor(AcceptOrderActivity instance, NavigatorResolver navigatorsInteractor) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(navigatorsInteractor, "navigatorsInteractor");
            instance.setNavigatorsInteractor(navigatorsInteractor);
        }

        public final void injectToastController(AcceptOrderActivity instance, EventChannels toastController) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(toastController, "toastController");
            instance.setToastController(toastController);
        }

        public final void injectSoundsController(AcceptOrderActivity instance, SoundsController soundsController) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(soundsController, "soundsController");
            instance.setSoundsController(soundsController);
        }

        public final void injectCurrencySymbol(AcceptOrderActivity instance, GetCurrencySymbol getCurrencySymbol) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(getCurrencySymbol, "getCurrencySymbol");
            instance.setGetCurrencySymbol(getCurrencySymbol);
        }
    }

    /**
     * Single shared instance behind every static inject method; it has no fields, so calls from
     * different screens do not interact through it.
     */
    public static final Injector injector = new Injector(null);

    /**
     * Static forms used by create. Each one delegates to the shared injector, so the null checks
     * and the setter call for each dependency live in one place.
     */
    public static final void injectViewModelProvider(AcceptOrderActivity instance, Provider viewModelProvider) {
        injector.injectViewModelProvider(instance, viewModelProvider);
    }

    public static final void injectAnalytics(AcceptOrderActivity instance, Analytics analytics) {
        injector.injectAnalytics(instance, analytics);
    }

    public static final void injectAppEvent(AcceptOrderActivity instance, AppEvent appEvent) {
        injector.injectAppEvent(instance, appEvent);
    }

    public static final void injectAppNavigator(AcceptOrderActivity instance, AppNavigator appNavigator) {
        injector.injectAppNavigator(instance, appNavigator);
    }

    public static final void injectNavigatorsInteractor(AcceptOrderActivity instance, NavigatorResolver navigatorsInteractor) {
        injector.injectNavigatorsInteractor(instance, navigatorsInteractor);
    }

    public static final void injectToastController(AcceptOrderActivity instance, EventChannels toastController) {
        injector.injectToastController(instance, toastController);
    }

    public static final void injectSoundsController(AcceptOrderActivity instance, SoundsController soundsController) {
        injector.injectSoundsController(instance, soundsController);
    }

    public static final void injectCurrencySymbol(AcceptOrderActivity instance, GetCurrencySymbol getCurrencySymbol) {
        injector.injectCurrencySymbol(instance, getCurrencySymbol);
    }
}
