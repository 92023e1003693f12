package app.driver;

/** app.driver.VoiceController under the name that app.onboarding.OnboardingComponent takes it by (ParentComponent.getClock). */
public interface Clock {
}
