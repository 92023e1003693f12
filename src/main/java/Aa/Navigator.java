package Aa;

/** review.InAppReviewDelegate under the name that app.onboarding.OnboardingComponent takes it by (ParentComponent.getNavigator). */
public interface Navigator {
}
