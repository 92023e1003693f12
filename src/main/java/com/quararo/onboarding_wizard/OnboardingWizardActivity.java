package com.quararo.onboarding_wizard;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class OnboardingWizardActivity extends BaseActivity {
    private OnboardingWizardViewModel.ViewModelFactory viewModelFactory;

    public final void setViewModelFactory(OnboardingWizardViewModel.ViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, List onboardingPreview) {
            return new Intent(context, OnboardingWizardActivity.class)
                    .putParcelableArrayListExtra("onboarding_preview", new ArrayList<>(onboardingPreview));
        }

        public final void start(Context context, List onboardingPreview) {
            context.startActivity(createIntent(context, onboardingPreview));
        }
    }
}
