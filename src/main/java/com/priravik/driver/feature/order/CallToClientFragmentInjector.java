package com.priravik.driver.feature.order;

import app.routes.BaseScreenComponent;
import app.routes.Injector;
import app.routes.InjectorFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state. It only sets the view model factory on the fragment.
 */
public abstract class CallToClientFragmentInjector implements InjectorFactory {
    /**
     * The route tables' entry for the screen: the component that it builds from the app graph
     * fills what the screen's base declares.
     */
    public static final CallToClientFragmentInjector INSTANCE = new CallToClientFragmentInjector() {
    };

    @Override
    public Injector<?> create(Object screen) {
        return BaseScreenComponent.of(screen);
    }

    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * Both arguments must be non-null. The check fails before the fragment is touched.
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
