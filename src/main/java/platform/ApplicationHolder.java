package platform;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;

import events.AppEvent;

import navigation.Navigator;

/** What the screens share through the Application: the connection to DriverService, and a restart of the app. */
public class ApplicationHolder implements Ba.AppConfig, errors.ErrorReporter, app.ui.UiController, app.core.CoreService {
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

    /**
     * Called once at the app's start (DriverApplication.onCreate): from then on
     * DriverApplication.foreground tells whether one of the app's screens is started.
     */
    public void initialize(android.app.Application application) {
        application.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                app.core.DriverApplication.foreground = ++started > 0;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                app.core.DriverApplication.foreground = --started > 0;
            }

            @Override
            public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
