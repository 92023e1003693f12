package orderreview;

import android.content.Context;
import android.content.Intent;

/** Builds the intent of an order's review screen (OrderReviewNavigator). */
public interface OrderReviewRouter {
    Intent createOrderReviewIntent(Context context, long orderId);
}
