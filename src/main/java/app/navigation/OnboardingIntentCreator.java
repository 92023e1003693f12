/*
 * Builds, without starting it, the intent for the onboarding wizard by delegating to
 * OnboardingWizardActivity's companion with the preview list. Both arguments must be non-null; an
 * empty list still passes the check.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.quararo.onboarding_wizard.OnboardingWizardActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingIntentFactory;

public final class OnboardingIntentCreator implements OnboardingIntentFactory {
    @Override
    public Intent createIntent(Context context, List onboardingPreview) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onboardingPreview, "onboardingPreview");
        return OnboardingWizardActivity.Companion.createIntent(context, onboardingPreview);
    }
}
