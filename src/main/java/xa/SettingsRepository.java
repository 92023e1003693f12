package xa;

/** app.user.UserActivity under the name that app.onboarding.OnboardingComponent takes it by (ParentComponent.getSettingsRepository). */
public interface SettingsRepository {
}
