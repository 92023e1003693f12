/*
 * Adapts an OnboardingViewModelFactory to OnboardingWizardViewModel.ViewModelFactory, the type the
 * wizard activity receives through OnboardingWizardInjector. It passes each SavedStateHandle to
 * the delegate and returns the view model the delegate builds. create wraps one new adapter in a
 * Dagger InstanceFactory, so the provider returns that same adapter on every get.
 */
package com.quararo.onboarding_wizard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import viewmodels.OnboardingViewModelFactory;

public final class OnboardingWizardViewModelFactory implements OnboardingWizardViewModel.ViewModelFactory {
    public static final Companion Companion = new Companion(null);
    private final OnboardingViewModelFactory delegateFactory;

    public OnboardingWizardViewModelFactory(OnboardingViewModelFactory delegateFactory) {
        Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
        this.delegateFactory = delegateFactory;
    }

    public static final Provider create(OnboardingViewModelFactory onboardingViewModelFactory) {
        return Companion.create(onboardingViewModelFactory);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Provider create(OnboardingViewModelFactory delegateFactory) {
            Intrinsics.checkNotNullParameter(delegateFactory, "delegateFactory");
            // The null check on delegateFactory runs before construction, so the provider never
            // wraps an adapter built from null.
            Factory factory = InstanceFactory.create(new OnboardingWizardViewModelFactory(delegateFactory));
            Intrinsics.checkNotNullExpressionValue(factory, "create(...)");
            return factory;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public OnboardingWizardViewModel createViewModel(SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");
        // The handle passes through unchanged after its null check; this adapter adds no state of
        // its own.
        return this.delegateFactory.createViewModel(stateHandle);
    }
}
