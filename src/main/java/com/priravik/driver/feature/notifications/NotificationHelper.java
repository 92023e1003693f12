package com.priravik.driver.feature.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.priravik.driver.R;

/**
 * Posts the app's own notifications (the driver's status, alerts and server messages) on the
 * app's channel, each under its id: a new one under an id replaces the old.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "driver";

    private final NotificationManager manager;

    public NotificationHelper(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** title is the notification's title; ticker, when not null, is what an alert announces it with. */
    public void show(Context context, int id, String title, String ticker, PendingIntent contentIntent) {
        showWithSubtitle(context, id, title, ticker, contentIntent, null, null);
    }

    /**
     * As show, with a text below the title, and a tag that keeps the notification apart from
     * another one under the same id.
     */
    public void showWithSubtitle(Context context, int id, String title, String ticker, PendingIntent contentIntent,
                                 String text, String tag) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(title)
                .setTicker(ticker)
                .setContentIntent(contentIntent);
        if (text != null) {
            builder.setContentText(text).setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }
        manager.notify(tag, id, builder.build());
    }

    public void cancelAll() {
        manager.cancelAll();
    }
}
