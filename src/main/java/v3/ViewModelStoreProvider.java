package v3;

import javax.inject.Provider;
import analytics.Analytics;

import com.quararo.onboarding_wizard.OnboardingAnalytics;

/** Supplies the onboarding wizard's OnboardingAnalytics, a new one over the app's Analytics on each get(). */
public final class ViewModelStoreProvider implements Fj.d_2<OnboardingAnalytics> {
    private final Provider analytics;

    private ViewModelStoreProvider(Provider analytics) {
        this.analytics = analytics;
    }

    public static ViewModelStoreProvider create(Provider analytics) {
        return new ViewModelStoreProvider(analytics);
    }

    @Override
    public OnboardingAnalytics get() {
        return new OnboardingAnalytics((Analytics) analytics.get());
    }
}
