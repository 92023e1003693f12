package app.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.navigation.OnboardingIntentCreator;
import com.quararo.web.WebActivityFactory;

import java.util.List;

/** The screens that the main screen starts: the onboarding wizard, and the route's note as a page. */
public final class IntentFactory {
    private final OnboardingIntentCreator onboarding = new OnboardingIntentCreator();

    public Intent createOnboardingIntent(Activity activity, List actions) {
        return onboarding.createIntent(activity, actions);
    }

    public Intent createNoteIntent(Activity activity, String note, String title) {
        return WebActivityFactory.getStartIntent(activity, "data:text/plain;charset=utf-8," + Uri.encode(note), title, true, false);
    }
}
