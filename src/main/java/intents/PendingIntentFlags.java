package intents;

import android.app.PendingIntent;

/** The flags the app's pending intents are made with. */
public final class PendingIntentFlags {
    private PendingIntentFlags() {
    }

    /** Updates an existing pending intent's extras; immutable, as Android 12 and later require. */
    public static int defaultFlags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }
}
