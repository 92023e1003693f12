package threading;

import android.os.Looper;

import threads.MainThreadPoster;

/** Runs view work on the main thread: at once when called there, else queued on the main looper. */
public final class ThreadHelper {

    private ThreadHelper() {
    }

    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MainThreadPoster.post(runnable);
        }
    }
}
