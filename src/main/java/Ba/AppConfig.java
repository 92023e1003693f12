package Ba;

/** platform.ApplicationHolder under the name that app.onboarding.OnboardingComponent takes it by (ParentComponent.getConfig). */
public interface AppConfig {
}
