/*
 * Chooses between two order-feedback entry points. When the injected checker reports that the
 * types panel is required, a types dialog fragment is shown with the order's identifiers in its
 * arguments. Otherwise the order feedback flow activity starts directly. The checker is asked on
 * every call, so the choice can differ between calls.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.priravik.feature.feedback.OrderFeedbackFlowActivity;
import com.priravik.feature.feedback.types.ui.FeedbackTypesFragment;
import com.priravik.model.feedbacks.FeedbackEntry;

import app.feedback.ui.FeedbackTypesPanelChecker;
import feedbacktypes.FeedbackTypesNavigation;
import kotlin.TuplesKt;

public final class OrderFeedbackRouter implements FeedbackTypesNavigation {

    /**
     * Set once in the constructor and asked again on each openOrderFeedback call.
     */
    @NonNull
    private final FeedbackTypesPanelChecker featureFlag;

    public OrderFeedbackRouter(@NonNull FeedbackTypesPanelChecker shouldOpenFeedbackTypesScreenFeatureFlag) {
        this.featureFlag = shouldOpenFeedbackTypesScreenFeatureFlag;
    }

    @Override
    public void openOrderFeedback(@NonNull FragmentActivity activity, long orderId, long organizationId, long baseId, @Nullable String organizationName) {
        // In the else branch, mask 224 is binary 11100000 and sets bits 5 to 7, so the 0L and both
        // nulls go unused and the activity applies its own defaults.
        if (featureFlag.isTypesPanelRequired()) {
            FeedbackTypesFragment feedbackTypesFragment = new FeedbackTypesFragment();
            // The key strings form the contract with whatever reads these arguments. entry is the
            // FromOrder singleton, the three ids are boxed longs and organizationName may be null.
            feedbackTypesFragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("entry", FeedbackEntry.FromOrder.INSTANCE),
                    TuplesKt.to("organizationId", organizationId),
                    TuplesKt.to("organizationName", organizationName),
                    TuplesKt.to("baseId", baseId),
                    TuplesKt.to("orderId", orderId)
            ));
            feedbackTypesFragment.show(activity.getSupportFragmentManager(), "create-order-feedback");
        } else {
            // mask 224: the last three arguments take their default values
            OrderFeedbackFlowActivity.Companion.start$default(OrderFeedbackFlowActivity.Companion, activity, organizationId, baseId, orderId, organizationName, 0L, null, null, 224, null);
        }
    }
}
