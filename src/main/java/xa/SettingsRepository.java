package xa;

/**
 * app.user.UserActivity under the name that app.onboarding.OnboardingComponent takes it by
 * (ParentComponent.getSettingsRepository), and that the preferences screen's component hands to its
 * sign-out and session wiring (app.di.AppComponent.getSettingsRepository).
 */
public interface SettingsRepository {
}
