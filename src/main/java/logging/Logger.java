package logging;

import timber.log.Timber;

/**
 * The app's log calls, written to Timber (whatever trees the Application planted at start).
 */
public final class Logger {

    /** The one logger, for callers that log through an instance. */
    public static final Logger instance = new Logger();

    private Logger() {
    }

    public void debug(Throwable t) {
        Timber.d(t);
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

    /** A failure that the app goes on after (the SIP line's), logged as an error. */
    public static void recordException(Throwable t) {
        error(t);
    }

    /** The same calls for Kotlin callers that name them through Logger.Companion. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void recordException(Throwable t) {
            error(t);
        }
    }

    /** The log calls of one place, under its tag. */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Timber.tag(tag).d(message);
        }
    }
}
