package app.shell;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The app's popup listener: screens attach a callback while they are shown, and when a popup is
 * shown every attached callback runs with its screen.
 */
public final class DialogEventListener implements Popup.PopupListener {

    private final Map<Activity, Function1> callbacks = new LinkedHashMap<>();

    @Override
    public synchronized void onAttach(Activity activity, Function1 callback) {
        callbacks.put(activity, callback);
    }

    @Override
    public synchronized void onDetach(Activity activity, Function1 callback) {
        callbacks.remove(activity, callback);
    }

    @Override
    public void onShown() {
        Map<Activity, Function1> attached;
        synchronized (this) {
            attached = new LinkedHashMap<>(callbacks);
        }
        for (Map.Entry<Activity, Function1> entry : attached.entrySet()) {
            entry.getValue().invoke(entry.getKey());
        }
    }
}
