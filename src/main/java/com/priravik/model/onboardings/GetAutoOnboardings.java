package com.priravik.model.onboardings;

import java.util.Collections;
import java.util.List;

/**
 * The pages of the auto-assignment onboarding that the main screen shows once. The app ships no
 * pages for it (no texts or pictures are in the tree), so there is nothing to show and the
 * onboarding stays unmarked.
 */
public final class GetAutoOnboardings {
    public List load() {
        return Collections.emptyList();
    }
}
