package routing;

import android.content.Context;

/** Opens the feedback flow for a kind of feedback with a message (app.navigation.FeedbackRouter). */
public interface FeedbackNavigation {
    void openFeedbackFlow(Context context, boolean fromNotification, long notificationId, long orderId, String feedbackName, String message);
}
