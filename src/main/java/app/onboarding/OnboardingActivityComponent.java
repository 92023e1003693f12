/*
 * Marks the activity component type built for the onboarding wizard.
 */
package app.onboarding;

import app.routes.ActivityComponent;

public interface OnboardingActivityComponent extends ActivityComponent {
}
