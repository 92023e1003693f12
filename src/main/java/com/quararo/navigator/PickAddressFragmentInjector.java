/*
 * Supplies the address-picking fragment's dependencies. create resolves the app graph from the
 * screen's context and returns an Injector. When that Injector is applied to a
 * PickAddressFragment, it wraps an OrderViewModelFactory in a PickAddressViewModelFactory, sets it
 * through inject, and then gives the fragment a new OrderNavigator. Companion.inject performs the
 * null checks and the setter call.
 */
package com.quararo.navigator;

import androidx.fragment.app.Fragment;

import app.di.DaggerAppComponent;
import app.navigation.OrderNavigator;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;
import app.viewmodel.factory.OrderViewModelFactory;
import app.wiring.OrdersInteractor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PickAddressFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * hands the fragment its view model's factory through inject.
     */
    public static final PickAddressFragmentInjector INSTANCE = new PickAddressFragmentInjector() {
    };

    @Override
    @SuppressWarnings("unchecked")
    public Injector<?> create(Object screen) {
        // The screen must be an attached Fragment: a non-Fragment fails the cast, and
        // requireContext throws if there is no context. The graph comes from this screen, not from
        // the fragment later handed to the injector.
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        return (Injector<PickAddressFragment>) fragment -> {
            // The graph getters go in as method references and the interactor as a lambda, so none
            // runs until the delegate factory calls it. Each call of the lambda builds a new
            // OrdersInteractor over the graph's HTTP client.
            inject(fragment, new PickAddressViewModelFactory(OrderViewModelFactory.create(() -> new OrdersInteractor(graph.getHttpClient()), graph::getNavigatorResolver,
                    graph::getPreferencesManager, graph::getAnalytics, graph::getOrderInfoHolder)));
            fragment.setNavigator(new OrderNavigator());
        };
    }

    public static final Companion Companion = new Companion(null);

    public static final void inject(PickAddressFragment pickAddressFragment, OrderNavigatorViewModel.ViewModelFactory orderNavigatorViewModelFactory) {
        Companion.inject(pickAddressFragment, orderNavigatorViewModelFactory);
    }

    public final static class Companion {
        private Companion() {
        }

        public final void inject(PickAddressFragment instance, OrderNavigatorViewModel.ViewModelFactory viewModelFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
            instance.setViewModelFactory(viewModelFactory);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
