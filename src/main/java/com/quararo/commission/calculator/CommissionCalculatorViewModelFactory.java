/*
 * Adapts a CalculatorViewModelFactory to the CommissionCalculatorViewModel.ViewModelFactory
 * interface. create forwards the SavedStateHandle to the delegate's createViewModel and returns
 * its result unchanged. createProvider builds one adapter and wraps it in a dagger
 * InstanceFactory, so every get on that provider yields the same adapter.
 */
package com.quararo.commission.calculator;

import commission.CalculatorViewModelFactory;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommissionCalculatorViewModelFactory implements CommissionCalculatorViewModel.ViewModelFactory {
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in the constructor and checked non-null there, so create can call it without a
     * guard.
     */
    private final CalculatorViewModelFactory delegateFactory;

    public static final Provider createProvider(CalculatorViewModelFactory calculatorViewModelFactory) {
        return Companion.createProvider(calculatorViewModelFactory);
    }

    public CommissionCalculatorViewModelFactory(CalculatorViewModelFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CommissionCalculatorViewModel create(SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        // Nothing is cached: every call asks the delegate again, so whether view models are reused
        // depends entirely on the delegate.
        return this.delegateFactory.createViewModel(stateHandle);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Wraps a new factory instance so it can be supplied by the injector.
        public final Provider createProvider(CalculatorViewModelFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            Factory factory = InstanceFactory.create(new CommissionCalculatorViewModelFactory(delegateFactory));
            return factory;
        }
    }
}
