package ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The PendingIntents of the app's notifications: a tap opens the given screen, or with none the
 * app's launcher screen.
 */
public final class PendingIntentFactory {

    private PendingIntentFactory() {
    }

    public static PendingIntent create(Context context, Class<?> screen, int requestCode) {
        Intent intent = screen != null
                ? new Intent(context, screen)
                : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
