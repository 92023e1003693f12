package p2;

/** analytics.UserInfoAnalytics under the name that app.onboarding.OnboardingComponent takes it by (ParentComponent.getTracker). */
public interface Tracker {
}
