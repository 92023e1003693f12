/*
 * Launches the onboarding wizard with its preview list, and starts address picking for a result
 * under request code 250.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.quararo.onboarding_wizard.OnboardingWizardActivity;
import com.priravik.feature.pick_address.ui.PickAddressActivity;

import java.util.List;

import onboarding.OnboardingNavigation;

public final class OnboardingPickAddressRouter implements OnboardingNavigation {

    @Override
    public void openOnboardingWizard(@NonNull Context context, @NonNull List onboardingPreview) {
        OnboardingWizardActivity.Companion.start(context, onboardingPreview);
    }

    /**
     * Mask 22 is binary 10110: the null waypoint, position 0 and the fifth-slot false go unused,
     * while the false at bit 3 is passed as given.
     */
    @Override
    public void openPickAddress(@NonNull Activity activity) {
        // mask 22: the second, third and fifth arguments take their default values
        activity.startActivityForResult(PickAddressActivity.Companion.createIntent$default(PickAddressActivity.Companion, activity, null, 0, false, false, 22, null), 250);
    }
}
