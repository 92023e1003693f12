package platform;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;

import events.AppEvent;

import navigation.Navigator;

/** What the screens share through the Application: the connection to DriverService, and a restart of the app. */
public class ApplicationHolder implements app.ui.UiController, app.core.CoreService {
    private final AppStateTracker stateTracker;

    public ApplicationHolder(AppEvent appEvent) {
        this.stateTracker = new AppStateTracker(new Navigator(appEvent));
    }

    public AppStateTracker getStateTracker() {
        return stateTracker;
    }

    /** The same connection, for screens that bind DriverService themselves (AlertDialogManager). */
    public ServiceConnection serviceConnection() {
        return stateTracker;
    }

    /** Starts the app again from its launcher screen; clearTask closes the screens of the current task. */
    public void restartApp(Activity activity, boolean clearTask) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | (clearTask ? Intent.FLAG_ACTIVITY_CLEAR_TASK : 0));
        activity.startActivity(intent);
    }
}
