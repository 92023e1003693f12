package N9;

/** events.AppEvent under the name that app.onboarding.OnboardingComponent takes it by (ParentComponent.getUserRepository). */
public interface UserRepository {
}
