/*
 * Builds the member injector for the shared-intercity order screen from the app's Dagger
 * component. create finds the component from the screen's context and returns a lambda. When
 * applied to a fragment, the lambda sets analytics, app events, a view-model factory and the
 * navigator resolver, in that order. The factory chain is new on each injection: a
 * SharedIntercityOrderViewModelFactory over an OrderViewModelDelegateFactory. That delegate's
 * supplier creates a new OrdersInteractor over the graph's HTTP client each time it runs. The
 * static methods forward to the Companion's setters, which check for null and call the fragment's
 * own setters.
 */
package com.quararo.shared_intercity.order;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.order.OrderViewModelDelegateFactory;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.wiring.OrdersInteractor;

import events.AppEvent;
import analytics.Analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharedIntercityOrderFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * fills the screen's members and its base's navigators.
     */
    public static final SharedIntercityOrderFragmentInjector INSTANCE = new SharedIntercityOrderFragmentInjector() {
    };

    @Override
    public Injector<?> create(Object screen) {
        // The screen must be a Fragment attached to a context when create runs, and the located
        // component must be a DaggerAppComponent; otherwise this line throws.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        // The component is captured here, so the injector uses the graph found at create time even
        // if it is applied later.
        return (Injector<SharedIntercityOrderFragment>) fragment -> {
            injectAnalytics(fragment, graph.getAnalytics());
            injectAppEvent(fragment, graph.getAppEvent());
            injectViewModelFactory(fragment, new SharedIntercityOrderViewModelFactory(
                    new OrderViewModelDelegateFactory(() -> new OrdersInteractor(graph.getHttpClient()))));
            // The resolver field lives on BaseOrderFragment, so it is set through that class's
            // injector. It has to be set before the view is created, because bindRoutes reads it
            // then.
            SharedIntercityOrderNavigatorInjector.injectNavigatorsInteractor(fragment, graph.getNavigatorResolver());
        };
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Each setter checks both arguments for null first, so a missing dependency throws here rather
     * than at first use.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void injectAnalytics(SharedIntercityOrderFragment instance, Analytics analyticsApi) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(analyticsApi, "analyticsApi");
            instance.setAnalyticsApi(analyticsApi);
        }

        public final void injectAppEvent(SharedIntercityOrderFragment instance, AppEvent appEvent) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(appEvent, "appEvent");
            instance.setAppEvent(appEvent);
        }

        public final void injectViewModelFactory(SharedIntercityOrderFragment instance, ItemDetails.ViewModelFactory viewModelFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
            instance.setViewModelFactory(viewModelFactory);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final void injectAnalytics(SharedIntercityOrderFragment sharedIntercityOrderFragment, Analytics analytics) {
        Companion.injectAnalytics(sharedIntercityOrderFragment, analytics);
    }

    public static final void injectAppEvent(SharedIntercityOrderFragment sharedIntercityOrderFragment, AppEvent appEvent) {
        Companion.injectAppEvent(sharedIntercityOrderFragment, appEvent);
    }

    public static final void injectViewModelFactory(SharedIntercityOrderFragment sharedIntercityOrderFragment, ItemDetails.ViewModelFactory viewModelFactory) {
        Companion.injectViewModelFactory(sharedIntercityOrderFragment, viewModelFactory);
    }
}
