/*
 * Gives an OnboardingActivity its dependencies by calling its setters: one call sets the analytics
 * object, the other sets the view-model factory. Each static method on the outer class forwards to
 * the same-named method on the shared Companion instance. The Companion checks both arguments for
 * null and throws before the setter runs. The two calls are independent and can run in either
 * order.
 */
package com.quararo.shared_intercity.onboarding;

import com.quararo.onboarding_wizard.OnboardingAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingInjector {
    /**
     * Single shared Companion, built through the marker constructor because the no-argument one is
     * private.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final void injectAnalytics(OnboardingActivity instance, OnboardingAnalytics onboardingAnalytics) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(onboardingAnalytics, "onboardingAnalytics");
            instance.setOnboardingAnalytics(onboardingAnalytics);
        }

        public final void injectViewModelFactory(OnboardingActivity instance, OnboardingViewModel.OnboardingViewModelFactory viewModelFactory) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
            instance.setViewModelFactory(viewModelFactory);
        }

        /**
         * Only calls the private constructor; the marker argument is never read, so the null
         * passed by the static field is fine.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final void injectAnalytics(OnboardingActivity onboardingActivity, OnboardingAnalytics onboardingAnalytics) {
        Companion.injectAnalytics(onboardingActivity, onboardingAnalytics);
    }

    public static final void injectViewModelFactory(OnboardingActivity onboardingActivity, OnboardingViewModel.OnboardingViewModelFactory onboardingViewModelFactory) {
        Companion.injectViewModelFactory(onboardingActivity, onboardingViewModelFactory);
    }
}
