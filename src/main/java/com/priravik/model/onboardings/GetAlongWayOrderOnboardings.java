package com.priravik.model.onboardings;

import app.config.OnboardingSetting;

import java.util.List;

/**
 * The pages of the along-the-way order onboarding that the main screen shows once: those of the
 * server's onboarding setting (the "calsavoOnboarding" system parameter) with its code, in order.
 */
public final class GetAlongWayOrderOnboardings {
    private final OnboardingSetting setting;

    public GetAlongWayOrderOnboardings(OnboardingSetting setting) {
        this.setting = setting;
    }

    public List load() {
        return GetAutoOnboardings.pages(setting, OnboardingPreview.OnboardingCode.AlongWayOrder.c);
    }
}
