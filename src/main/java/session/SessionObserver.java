package session;

import base.ActivityCallback;

import host.ContentHost;

/**
 * A screen that takes part in the session with DriverService: the session attaches it to the
 * service (SettingsStore.attach), and it hears when the session starts or ends.
 */
public interface SessionObserver extends ActivityCallback, ContentHost {
    void onSessionChanged(SettingsStore session);

    void onSessionCleared();

    /** Hands on what the session held back while the screen was away. */
    void flushPendingUpdates();
}
