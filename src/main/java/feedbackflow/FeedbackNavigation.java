package feedbackflow;

import android.content.Context;

/** Opens the feedback flow (FeedbackRouter), from a notification or the menu. */
public interface FeedbackNavigation {
    void openFeedbackFlow(Context context, boolean fromNotification, long notificationId, long orderId, String feedbackName, String message);
}
