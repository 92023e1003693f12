package onboarding;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/** Makes the intent that opens the onboarding wizard on the given pages. */
public interface OnboardingIntentFactory {
    Intent createIntent(Context context, List onboardingPreview);
}
