/*
 * Supplies the injector for the call-to-client screen. create finds the app component from the
 * fragment's context and returns an injector. When that injector is applied, it builds an
 * ActionsViewModelFactory over a CurrentOrderViewModelFactory and sets it on the fragment through
 * the static inject. The delegate's dependencies are handed over as lambdas and method references
 * over the graph, not as ready values.
 */
package com.priravik.driver.feature.order;

import androidx.fragment.app.Fragment;

import app.config.ConfigRepository;
import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import app.routes.Injector;
import app.routes.InjectorFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.sync.CallToClientUseCase;
import app.sync.RepositoryUseCase;
import order.ui.CurrentOrderViewModelFactory;

public abstract class CallToClientFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * hands the screen its view model's factory.
     */
    public static final CallToClientFragmentInjector INSTANCE = new CallToClientFragmentInjector() {
    };

    /**
     * The screen must be a Fragment attached to a context, since requireContext throws otherwise,
     * and the located component must be a DaggerAppComponent or the cast fails.
     */
    @Override
    public Injector<?> create(Object screen) {
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(((Fragment) screen).requireContext());
        // Each injection builds a fresh adapter and delegate over the graph captured at create
        // time. The CallToClientUseCase and RepositoryUseCase objects are constructed anew inside
        // their lambdas each time those lambdas are invoked.
        return (Injector<CallToClientFragment>) fragment -> inject(fragment, new ActionsViewModelFactory(
                CurrentOrderViewModelFactory.create(() -> new CallToClientUseCase(graph.getHttpClient()),
                        graph::getOrderInfoHolder, graph::getVoIpConnectionState, graph::getAnalytics, graph::getAppEvent,
                        () -> new RepositoryUseCase(new ConfigRepository(graph.getSystemParameters())))));
    }

    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Both arguments are null-checked before the fragment is touched, so a null factory throws
         * and leaves the fragment's existing factory in place.
         */
        public final void inject(CallToClientFragment callToClientFragment, ItemDetails.Factory factory) {
            Intrinsics.checkNotNullParameter(callToClientFragment, "instance");
            Intrinsics.checkNotNullParameter(factory, "viewModelFactory");
            callToClientFragment.setViewModelFactory(factory);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final void inject(CallToClientFragment callToClientFragment, ItemDetails.Factory viewModelFactory) {
        factory.inject(callToClientFragment, viewModelFactory);
    }
}
