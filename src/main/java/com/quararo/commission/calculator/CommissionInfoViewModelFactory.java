/*
 * Adapts an InfoViewModelFactory to the CommissionInfoViewModel.Factory interface. create hands
 * the SavedStateHandle to the delegate's createViewModel and returns its result. createProvider
 * wraps a single adapter in a dagger InstanceFactory, so the provider keeps returning that one
 * object.
 */
package com.quararo.commission.calculator;

import commission.InfoViewModelFactory;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommissionInfoViewModelFactory implements CommissionInfoViewModel.Factory {
    public static final Companion Companion = new Companion(null);
    /**
     * Fixed at construction and never null after the constructor's check.
     */
    private final InfoViewModelFactory delegateFactory;

    public static final Provider createProvider(InfoViewModelFactory infoViewModelFactory) {
        return Companion.createProvider(infoViewModelFactory);
    }

    public CommissionInfoViewModelFactory(InfoViewModelFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CommissionInfoViewModel create(SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        // No caching happens here; each call creates through the delegate.
        return this.delegateFactory.createViewModel(stateHandle);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Wraps a new factory instance so it can be supplied by the injector.
        public final Provider createProvider(InfoViewModelFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            // One adapter is built per createProvider call and then shared by every get on the
            // returned provider.
            Factory factory = InstanceFactory.create(new CommissionInfoViewModelFactory(delegateFactory));
            return factory;
        }
    }
}
