/*
 * Implements the onboarding view-model factory by forwarding each create call, with the key string
 * unchanged, to an injected delegate factory. The Companion can also wrap one new instance in a
 * Dagger InstanceFactory, so that provider always supplies that same factory object. The static
 * createFactoryProvider only forwards to the Companion.
 */
package com.quararo.shared_intercity.onboarding;

import app.di.OnboardingViewModelDelegateFactory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModelFactoryImpl implements OnboardingViewModel.OnboardingViewModelFactory {
    public static final Companion Companion = new Companion(null);
    private final OnboardingViewModelDelegateFactory delegateFactory;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call builds a fresh implementation, so two calls give two providers holding
         * different factory objects.
         */
        public final Provider createFactoryProvider(OnboardingViewModelDelegateFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            Factory factory = InstanceFactory.create(new OnboardingViewModelFactoryImpl(delegateFactory));
            Intrinsics.checkNotNullExpressionValue(factory, "create(...)");
            return factory;
        }

        /**
         * Only calls the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public OnboardingViewModelFactoryImpl(OnboardingViewModelDelegateFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    @Override
    public OnboardingViewModel create(String str) {
        // Nothing is cached here: each call returns whatever the delegate builds for that string.
        return this.delegateFactory.create(str);
    }

    public static final Provider createFactoryProvider(OnboardingViewModelDelegateFactory delegateFactory) {
        return Companion.createFactoryProvider(delegateFactory);
    }
}
