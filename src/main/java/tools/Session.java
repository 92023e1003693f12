package tools;

import android.content.ServiceConnection;

/** The app's connection to DriverService as the settings screen ends it when signing out. */
public interface Session extends ServiceConnection {
    void close();
}
