package B9;

/** Wraps a failure for the log under a message that names where it happened. */
public final class LoggedException extends Exception {
    public LoggedException(String message, Throwable cause) {
        super(message, cause);
    }
}
