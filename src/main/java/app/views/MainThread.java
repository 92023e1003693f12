package app.views;

import threads.MainThreadPoster;

/** MainThreadPoster under the name the status strip (app.panel.ProgressPanel) calls. */
public final class MainThread {
    private MainThread() {
    }

    public static void run(Runnable runnable) {
        MainThreadPoster.post(runnable);
    }
}
