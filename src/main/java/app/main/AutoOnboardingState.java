package app.main;

import preferences.PreferencesManager;

/** Whether the driver finished the auto-assignment onboarding, kept in the preferences. */
public final class AutoOnboardingState {
    public static final String KEY = "auto_onboarding_completed";

    private final PreferencesManager preferences;

    public AutoOnboardingState(PreferencesManager preferences) {
        this.preferences = preferences;
    }

    public void markCompleted() {
        preferences.putBoolean(KEY, true);
    }
}
