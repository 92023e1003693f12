package app.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.priravik.feature.feedback.FeedbackFlowActivity;

/**
 * The menu's deep links, handed to the main screen (MainInjector): a link's parameters, as
 * MainActivity hands them to AppEvent, open what its action names; the feedback link
 * ("scheme://app?action=feedback") opens the feedback flow with them, whose parser reads its step.
 */
public final class MenuDeeplinkHandler {

    public void handle(Activity activity, Bundle params) {
        if ("feedback".equals(params.getString("action"))) {
            activity.startActivity(new Intent(activity, FeedbackFlowActivity.class).putExtras(params));
        }
    }
}
