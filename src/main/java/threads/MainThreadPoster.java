package threads;

import android.os.Handler;
import android.os.Looper;

/** Runs view work on the main thread from the panels' timer threads. */
public final class MainThreadPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }

    /** Queued on the main looper, also when called from the main thread. */
    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
