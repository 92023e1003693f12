package com.priravik.feature.feedback;

import android.content.Context;
import android.content.Intent;

import app.feedback.ui.FeedbackAction;

import com.priravik.model.feedbacks.FeedbackEntry;

/**
 * The feedback flow for an order (OrderFeedbackRouter, or the types panel once a type is chosen):
 * the feedback goes to the order's base, under the organization's name. It starts at the new
 * feedback's text for the type that the opener gives (feedback_id, its name and the types'
 * warning as message), else at the base's types.
 */
public final class OrderFeedbackFlowActivity extends FeedbackFlowActivity {

    @Override
    protected String titleExtra() {
        return "organization_name";
    }

    @Override
    protected FeedbackAction firstStep() {
        Intent intent = getIntent();
        long typeId = intent.getLongExtra("feedback_id", 0);
        if (typeId != 0) {
            return new FeedbackAction.CreateFeedback(entry(), intent.getLongExtra("base_id", 0), typeId);
        }
        return new FeedbackAction.TypesAction(intent.getLongExtra("organization_id", 0));
    }

    @Override
    protected FeedbackEntry entry() {
        return FeedbackEntry.FromOrder.INSTANCE;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, long organizationId, long baseId, long orderId, String organizationName, long feedbackId, String feedbackName, String message) {
            context.startActivity(new Intent(context, OrderFeedbackFlowActivity.class)
                    .putExtra("organization_id", organizationId)
                    .putExtra("base_id", baseId)
                    .putExtra("order_id", orderId)
                    .putExtra("organization_name", organizationName)
                    .putExtra("feedback_id", feedbackId)
                    .putExtra("feedback_name", feedbackName)
                    .putExtra("message", message));
        }

        public static void start$default(Companion companion, Context context, long organizationId, long baseId, long orderId, String organizationName, long feedbackId, String feedbackName, String message, int mask, Object marker) {
            if ((mask & 32) != 0) {
                feedbackId = 0L;
            }
            if ((mask & 64) != 0) {
                feedbackName = null;
            }
            if ((mask & 128) != 0) {
                message = null;
            }
            companion.start(context, organizationId, baseId, orderId, organizationName, feedbackId, feedbackName, message);
        }
    }
}
