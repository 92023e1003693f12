package tea;

/** What a screen reads of an Async value. */
public final class AsyncHelper {
    private AsyncHelper() {
    }

    public static Exception errorOf(Async<?> async) {
        return async.getError();
    }

    public static boolean isLoading(Async<?> async) {
        return async.isLoading();
    }
}
