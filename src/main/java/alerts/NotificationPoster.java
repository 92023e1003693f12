package alerts;

import android.content.Context;

import com.priravik.driver.R;
import com.priravik.driver.feature.notifications.NotificationHelper;

import java.util.concurrent.atomic.AtomicInteger;

import ui.PendingIntentFactory;

/**
 * Posts a message for the driver as a notification under the app's name. Normal messages share one
 * notification, each replacing the last; any other message gets a notification of its own.
 */
public final class NotificationPoster {

    private static final int MESSAGE_ID = 9;
    private static final AtomicInteger nextId = new AtomicInteger(100);

    private NotificationPoster() {
    }

    public static void show(Context context, String message, boolean normalNotification) {
        int id = normalNotification ? MESSAGE_ID : nextId.getAndIncrement();
        new NotificationHelper(context).showWithSubtitle(context, id, context.getString(R.string.app_name), message,
                PendingIntentFactory.create(context, null, id), message, null);
    }
}
