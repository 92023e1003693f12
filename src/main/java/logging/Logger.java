package logging;

import timber.log.Timber;

/**
 * The app's log calls, written to Timber (whatever trees the Application planted at start).
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    // The short names that other callers use.

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void e(Throwable t, String message) {
        Timber.e(t, message);
    }

    public static void logError(Throwable t) {
        error(t);
    }
}
