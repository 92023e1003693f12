/*
 * Adapts a DelegateFactory to the EnterInnViewModel.Factory interface and wraps it for Dagger
 * injection. create(SavedStateHandle) forwards the handle to delegateFactory.get and returns its
 * result. The static create builds a new adapter and wraps it in an InstanceFactory, whose
 * provider hands back that same adapter on every get.
 */
package com.priravik.screen.self_employment.enter_inn;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import talbenex.DelegateFactory;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingViewModelFactory implements EnterInnViewModel.Factory {
    public static final Factory Companion = new Factory(null);
    private final DelegateFactory delegateFactory;

    public DelegatingViewModelFactory(DelegateFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    public static final Provider create(DelegateFactory delegateFactory) {
        return Companion.create(delegateFactory);
    }

    @Override
    public EnterInnViewModel create(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Does no work of its own: the view model comes wholly from the delegate, built against
        // the handle passed in.
        return delegateFactory.get(savedStateHandle);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Provider create(DelegateFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            // Each call makes a fresh adapter, so two calls give two separate providers.
            dagger.internal.Factory instanceFactory = InstanceFactory.create(new DelegatingViewModelFactory(delegateFactory));
            Intrinsics.checkNotNullExpressionValue(instanceFactory, "create(...)");
            return instanceFactory;
        }
    }
}
