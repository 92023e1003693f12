package base;

/** The screen that DriverService knows as attached: the service shows its toasts there instead of notifications. */
public interface ActivityCallback {
}
