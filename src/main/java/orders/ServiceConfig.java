package orders;

import android.app.PendingIntent;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import ui.PendingIntentFactory;

/**
 * How DriverService's order controller posts messages as notifications: the intent that a tap
 * starts, and a new notification id for each message.
 */
public class ServiceConfig {

    private static final int FIRST_MESSAGE_ID = 1000;

    private final PendingIntent contentIntent;
    private final AtomicInteger nextId = new AtomicInteger(FIRST_MESSAGE_ID);

    public ServiceConfig(Context context) {
        this.contentIntent = PendingIntentFactory.create(context, null, 2);
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public int nextNotificationId() {
        return nextId.getAndIncrement();
    }

    public interface Factory {
        ServiceConfig create(Context context);
    }
}
