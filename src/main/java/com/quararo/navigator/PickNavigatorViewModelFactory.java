/*
 * Adapts a NavigatorViewModelFactory to NavigatorViewModel.ViewModelFactory, the type the
 * navigator-picking fragment receives. It hands each SavedStateHandle to the delegate and returns
 * the delegate's view model. create builds one adapter and wraps it in a Dagger InstanceFactory,
 * so that provider returns the same adapter on every get.
 */
package com.quararo.navigator;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.factory.NavigatorViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickNavigatorViewModelFactory implements NavigatorViewModel.ViewModelFactory {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned once in the constructor after a null check; the adapter keeps no other state.
     */
    private final NavigatorViewModelFactory delegateFactory;

    public PickNavigatorViewModelFactory(NavigatorViewModelFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    public static final Provider create(NavigatorViewModelFactory navigatorViewModelFactory) {
        return Companion.create(navigatorViewModelFactory);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Provider create(NavigatorViewModelFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            Factory factory = InstanceFactory.create(new PickNavigatorViewModelFactory(delegateFactory));
            Intrinsics.checkNotNullExpressionValue(factory, "create(...)");
            return factory;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public NavigatorViewModel createViewModel(SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        // The handle is checked for null before delegating, so a null fails here with the
        // parameter name rather than inside the delegate.
        return this.delegateFactory.createViewModel(stateHandle);
    }
}
