/*
 * Implements the order-review router by returning, not starting, the intent that
 * OrderReviewActivity builds for one order id. The caller decides how and when to launch it.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.priravik.feature.order_review.ui.OrderReviewActivity;

import orderreview.OrderReviewRouter;

public final class OrderReviewNavigator implements OrderReviewRouter {

    @Override
    public Intent createOrderReviewIntent(Context context, long orderId) {
        Intrinsics.checkNotNullParameter(context, "context");
        return OrderReviewActivity.Companion.createIntent(context, orderId);
    }
}
