/*
 * Passes a feedback-flow request, with every notification and order field unchanged, to the
 * feedback flow activity's companion starter; the router keeps no state.
 */
package app.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.priravik.feature.feedback.FeedbackFlowActivity;

import routing.FeedbackNavigation;

public final class FeedbackRouter implements FeedbackNavigation {

    @Override
    public void openFeedbackFlow(@NonNull Context context, boolean fromNotification, long notificationId, long orderId, @NonNull String feedbackName, @NonNull String message) {
        FeedbackFlowActivity.Companion.start(context, fromNotification, notificationId, orderId, feedbackName, message);
    }
}
