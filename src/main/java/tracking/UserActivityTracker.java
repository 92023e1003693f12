package tracking;

/**
 * Whether the driver is using the app: it becomes inactive when a screen stops with the app no
 * longer in the foreground (BaseActivity.onStop).
 */
public class UserActivityTracker {
    private volatile boolean inactive;

    public void onInactive() {
        inactive = true;
    }
}
