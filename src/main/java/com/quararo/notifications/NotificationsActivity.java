package com.quararo.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.base.BaseActivity;

/**
 * An activity that ActivityRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class NotificationsActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Opens the screen from the notification with this id.
         */
        public final PendingIntent createPendingIntent(Context context, int notificationId, boolean isFavorite, String title, String text) {
            Intent intent = new Intent(context, NotificationsActivity.class)
                    .putExtra("notification_id", notificationId)
                    .putExtra("is_favorite", isFavorite)
                    .putExtra("title", title)
                    .putExtra("text", text);
            return PendingIntent.getActivity(context, notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
