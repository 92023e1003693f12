package base;

/** What the bound DriverService does for the screens of the session (session.SettingsStore). */
public interface ServiceCallbacks {
    void onActivityAttached(ActivityCallback screen);

    void onActivityDetached(ActivityCallback screen);
}
