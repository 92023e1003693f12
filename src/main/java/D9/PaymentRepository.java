package D9;

/** screens.CurrentScreenRepository under the name that app.onboarding.OnboardingComponent takes it by (ParentComponent.getPaymentRepository). */
public interface PaymentRepository {
}
