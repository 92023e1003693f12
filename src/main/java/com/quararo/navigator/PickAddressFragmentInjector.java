package com.quararo.navigator;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static entry point that gives the fragment its view-model factory. It only hands the factory to
 * the fragment's setter; no view model is created at this point.
 */
public abstract class PickAddressFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * fills what the screen's base declares.
     */
    public static final PickAddressFragmentInjector INSTANCE = new PickAddressFragmentInjector() {
    };

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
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
