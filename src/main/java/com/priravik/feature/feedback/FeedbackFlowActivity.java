package com.priravik.feature.feedback;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

import com.priravik.feature.feedback.feedback_deeplink.FeedbackDeeplinkParser;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class FeedbackFlowActivity extends BaseActivity {
    private FeedbackDeeplinkParser feedbackDeeplinkParser;

    public final void setFeedbackDeeplinkParser(FeedbackDeeplinkParser feedbackDeeplinkParser) {
        this.feedbackDeeplinkParser = feedbackDeeplinkParser;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, boolean fromNotification, long notificationId, long orderId, String feedbackName, String message) {
            context.startActivity(new Intent(context, FeedbackFlowActivity.class)
                    .putExtra("from_notification", fromNotification)
                    .putExtra("notification_id", notificationId)
                    .putExtra("order_id", orderId)
                    .putExtra("feedback_name", feedbackName)
                    .putExtra("message", message));
        }
    }
}
