package onboarding;

import keys.PreferenceKey;

import java.util.Arrays;
import java.util.List;

/** The onboardings that the main screen offers, in the order it tries them. */
public final class GetAvailableOnboardings {
    public List<PreferenceKey> getPending() {
        return Arrays.asList(PreferenceKey.AUTO, PreferenceKey.ALONG_WAY_ORDER);
    }
}
