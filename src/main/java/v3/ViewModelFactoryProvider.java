package v3;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

import com.quararo.onboarding_wizard.OnboardingAnalytics;
import com.quararo.onboarding_wizard.OnboardingWizardViewModel;

import viewmodels.OnboardingViewModelFactory;

/**
 * Builds the onboarding wizard's view model: the saved state the screen hands it and an
 * OnboardingAnalytics from the provider it holds (ViewModelStoreProvider).
 */
public final class ViewModelFactoryProvider implements OnboardingViewModelFactory {
    private final Provider analytics;

    private ViewModelFactoryProvider(Provider analytics) {
        this.analytics = analytics;
    }

    public static ViewModelFactoryProvider create(Provider analytics) {
        return new ViewModelFactoryProvider(analytics);
    }

    @Override
    public OnboardingWizardViewModel createViewModel(SavedStateHandle stateHandle) {
        return new OnboardingWizardViewModel((OnboardingAnalytics) analytics.get(), stateHandle);
    }
}
