package onboarding;

import java.util.List;

/** The onboarding pages that the "calsavoOnboarding" system parameter lists (app.config.OnboardingSetting), in its order. */
public final class OnboardingSteps {
    private final List steps;

    public OnboardingSteps(List steps) {
        this.steps = steps;
    }

    public List getSteps() {
        return steps;
    }
}
