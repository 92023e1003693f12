package intents;

import android.content.Intent;

/** Reads an intent's launch flags. */
public final class IntentFlags {
    private IntentFlags() {
    }

    /** Whether the intent carries the flag; a null intent carries none. */
    public static boolean hasFlag(Intent intent, int flag) {
        return intent != null && (intent.getFlags() & flag) != 0;
    }
}
