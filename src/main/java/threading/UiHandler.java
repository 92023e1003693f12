/*
 * One Handler on the main looper, made when the class loads, queues each runnable; postDelayed
 * never runs it at once.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread, later.
 */
public final class UiHandler {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiHandler() {
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        HANDLER.postDelayed(runnable, delayMs);
    }
}
