package feedbacktypes;

import androidx.fragment.app.FragmentActivity;

/** Opens a feedback on an order (OrderFeedbackRouter): the types panel or the order feedback flow. */
public interface FeedbackTypesNavigation {
    void openOrderFeedback(FragmentActivity activity, long orderId, long organizationId, long baseId, String organizationName);
}
