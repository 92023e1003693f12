package com.quararo.shared_intercity.onboarding;

import com.quararo.onboarding_wizard.OnboardingAnalytics;
import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class OnboardingActivity extends BaseActivity {
    private OnboardingAnalytics onboardingAnalytics;
    private OnboardingViewModel.OnboardingViewModelFactory viewModelFactory;

    public final void setOnboardingAnalytics(OnboardingAnalytics onboardingAnalytics) {
        this.onboardingAnalytics = onboardingAnalytics;
    }

    public final void setViewModelFactory(OnboardingViewModel.OnboardingViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }
}
