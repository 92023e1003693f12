/*
 * Hands the onboarding wizard activity its view model factory: the static inject forwards to
 * Companion.inject, which rejects null arguments and then calls setViewModelFactory on the
 * activity. No factory is built here, so the caller must supply one.
 */
package com.quararo.onboarding_wizard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingWizardInjector {
    public static final Companion Companion = new Companion(null);

    public static final void inject(OnboardingWizardActivity onboardingWizardActivity, OnboardingWizardViewModel.ViewModelFactory viewModelFactory) {
        Companion.inject(onboardingWizardActivity, viewModelFactory);
    }

    public final static class Companion {
        private Companion() {
        }

        public final void inject(OnboardingWizardActivity instance, OnboardingWizardViewModel.ViewModelFactory viewModelFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
            instance.setViewModelFactory(viewModelFactory);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
