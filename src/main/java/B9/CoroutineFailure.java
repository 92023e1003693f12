package B9;

/** A failure inside a coroutine that carries details of what failed, for the log. */
public class CoroutineFailure extends RuntimeException {
    private final String details;

    public CoroutineFailure(String details, Throwable cause) {
        super(details, cause);
        this.details = details;
    }

    public final String getDetails() {
        return details;
    }
}
