package com.priravik.feature.feedback;

import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class OrderFeedbackFlowActivity extends BaseActivity {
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
