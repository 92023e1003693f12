/*
 * Implements the order view-model factory by passing each SavedStateHandle, after a not-null
 * check, to an OrderViewModelDelegateFactory and returning what the delegate builds. The Companion
 * can also wrap one new instance in a Dagger InstanceFactory, so that provider always supplies
 * that same factory object. The static createFactoryProvider only forwards to the Companion.
 */
package com.quararo.shared_intercity.order;

import androidx.lifecycle.SavedStateHandle;

import app.order.OrderViewModelDelegateFactory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedIntercityOrderViewModelFactory implements ItemDetails.ViewModelFactory {
    public static final Companion Companion = new Companion(null);
    private final OrderViewModelDelegateFactory delegateFactory;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call builds a new implementation, so separate calls give providers holding
         * different factory objects.
         */
        public final Provider createFactoryProvider(OrderViewModelDelegateFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            Factory factory = InstanceFactory.create(new SharedIntercityOrderViewModelFactory(delegateFactory));
            Intrinsics.checkNotNullExpressionValue(factory, "create(...)");
            return factory;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SharedIntercityOrderViewModelFactory(OrderViewModelDelegateFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ItemDetails create(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        return this.delegateFactory.create(savedStateHandle);
    }

    public static final Provider createFactoryProvider(OrderViewModelDelegateFactory delegateFactory) {
        return Companion.createFactoryProvider(delegateFactory);
    }
}
