package com.priravik.feature.cancel_order.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

import cancelorderstore.StoreFactory;

import com.priravik.driver.feature.notifications.PushNotifier;

import routing.RouteNavigator;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class CancelOrderActivity extends BaseActivity {
    private RouteNavigator routeNavigator;
    private PushNotifier notificationManager;
    private StoreFactory storeFactory;

    public final void P2(RouteNavigator routeNavigator) {
        this.routeNavigator = routeNavigator;
    }

    public final void Q2(PushNotifier notificationManager) {
        this.notificationManager = notificationManager;
    }

    public final void R2(StoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, long orderId, String title, boolean fromNotification, boolean myAdvance, boolean myAdvanceOnly) {
            context.startActivity(new Intent(context, CancelOrderActivity.class)
                    .putExtra("order_id", orderId)
                    .putExtra("title", title)
                    .putExtra("from_notification", fromNotification)
                    .putExtra("my_advance", myAdvance)
                    .putExtra("my_advance_only", myAdvanceOnly));
        }

        public static void start$default(Companion companion, Context context, long orderId, String title, boolean fromNotification, boolean myAdvance, boolean myAdvanceOnly, int mask, Object marker) {
            if ((mask & 4) != 0) {
                title = null;
            }
            if ((mask & 8) != 0) {
                fromNotification = false;
            }
            if ((mask & 16) != 0) {
                myAdvance = false;
            }
            if ((mask & 32) != 0) {
                myAdvanceOnly = false;
            }
            companion.start(context, orderId, title, fromNotification, myAdvance, myAdvanceOnly);
        }

        /**
         * Opens the screen for the order from a notification.
         */
        public final PendingIntent createPendingIntent(Context context, long orderId) {
            Intent intent = new Intent(context, CancelOrderActivity.class)
                    .putExtra("order_id", orderId)
                    .putExtra("from_notification", true);
            return PendingIntent.getActivity(context, (int) orderId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
