/*
 * Adapts a CurrentOrderViewModelFactory to the ItemDetails.Factory interface, so a screen can get
 * its view model by passing only a SavedStateHandle. The nested Factory wraps a new adapter in a
 * Dagger InstanceFactory and returns it as a provider. The static createFactoryProvider forwards
 * to the shared Factory object.
 */
package com.priravik.driver.feature.order;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import order.ui.CurrentOrderViewModelFactory;

public final class ActionsViewModelFactory implements ItemDetails.Factory {
    public static final Factory factory = new Factory(null);
    private final CurrentOrderViewModelFactory delegateFactory;

    public static final class Factory {
        private Factory() {
        }

        public final Provider createFactoryProvider(CurrentOrderViewModelFactory currentOrderViewModelFactory) {
            Intrinsics.checkNotNullParameter(currentOrderViewModelFactory, "delegateFactory");
            // InstanceFactory holds this one adapter, so every get() on the returned provider
            // gives back the same ActionsViewModelFactory rather than a new one.
            dagger.internal.Factory instanceFactory = InstanceFactory.create(new ActionsViewModelFactory(currentOrderViewModelFactory));
            Intrinsics.checkNotNullExpressionValue(instanceFactory, "create(...)");
            return instanceFactory;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ActionsViewModelFactory(CurrentOrderViewModelFactory currentOrderViewModelFactory) {
        Intrinsics.checkNotNullParameter(currentOrderViewModelFactory, "delegateFactory");
        this.delegateFactory = currentOrderViewModelFactory;
    }

    public static final Provider createFactoryProvider(CurrentOrderViewModelFactory currentOrderViewModelFactory) {
        return factory.createFactoryProvider(currentOrderViewModelFactory);
    }

    /**
     * The handle goes straight to the delegate, which builds the view model; this class keeps no
     * state besides the delegate.
     */
    public ItemDetails create(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "stateHandle");
        return this.delegateFactory.createViewModel(savedStateHandle);
    }
}
