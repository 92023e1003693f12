package platform;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import navigation.Navigator;

import session.SettingsStore;

import support.LocalBinder;

/**
 * The app's one connection to DriverService (BaseActivity binds it with DriverService.bindToService):
 * while the service is connected it holds the session with it, and it tells the registered screens
 * when the session starts and ends.
 */
public class AppStateTracker implements ServiceConnection, tools.Session {

    /** A screen that follows the session. */
    public interface Listener {
        void onSessionChanged(SettingsStore session);

        void onSessionCleared();
    }

    private final Navigator navigator;
    private final List<Listener> listeners = new ArrayList<>();
    private SettingsStore session;

    public AppStateTracker(Navigator navigator) {
        this.navigator = navigator;
    }

    /** The session with the connected service, or null while none is connected. */
    public SettingsStore getSession() {
        return session;
    }

    public boolean isServiceRunning() {
        return session != null;
    }

    public void register(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        session = new SettingsStore(((LocalBinder) binder).getService(), navigator);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSessionChanged(session);
        }
    }

    /** Ends the session (signing out): as when the service goes away. */
    @Override
    public void close() {
        onServiceDisconnected(null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        session = null;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSessionCleared();
        }
    }
}
