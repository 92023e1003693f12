package app.di;

import app.data.OnboardingRepository;

import com.quararo.shared_intercity.onboarding.OnboardingViewModel;

import javax.inject.Provider;

/** Makes the shared-intercity onboarding's view model for an onboarding's key, with the repository from the graph. */
public final class OnboardingViewModelDelegateFactory {
    private final Provider<OnboardingRepository> onboardingRepository;

    public OnboardingViewModelDelegateFactory(Provider<OnboardingRepository> onboardingRepository) {
        this.onboardingRepository = onboardingRepository;
    }

    public OnboardingViewModel create(String key) {
        return new OnboardingViewModel(key, onboardingRepository.get());
    }
}
