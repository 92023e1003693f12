package d8;

/** commands.CommandInvoker under the name that app.onboarding.OnboardingComponent takes it by (ParentComponent.getLocaleManager). */
public interface LocaleManager {
}
