package viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.quararo.onboarding_wizard.OnboardingWizardViewModel;

/** Builds the onboarding wizard's view model over its saved state (v3.ViewModelFactoryProvider). */
public interface OnboardingViewModelFactory {
    OnboardingWizardViewModel createViewModel(SavedStateHandle stateHandle);
}
