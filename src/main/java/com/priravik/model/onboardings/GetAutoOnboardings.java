package com.priravik.model.onboardings;

import app.config.OnboardingSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the auto-assignment onboarding that the main screen shows once: those of the
 * server's onboarding setting (the "calsavoOnboarding" system parameter) with its code, in order.
 */
public final class GetAutoOnboardings {
    private final OnboardingSetting setting;

    public GetAutoOnboardings(OnboardingSetting setting) {
        this.setting = setting;
    }

    public List load() {
        return pages(setting, OnboardingPreview.OnboardingCode.AboutAuto.c);
    }

    /** The setting's pages of the onboarding with that code. */
    static List<OnboardingPreview> pages(OnboardingSetting setting, OnboardingPreview.OnboardingCode code) {
        List<OnboardingPreview> pages = new ArrayList<>();
        for (Object page : setting.getOnboardingSteps().getSteps()) {
            if (((OnboardingPreview) page).f() == code) {
                pages.add((OnboardingPreview) page);
            }
        }
        return pages;
    }
}
