package app.main;

import android.app.Activity;

import app.core.DriverApplication;

/**
 * Closes the app at the driver's wish: flags it as closing (DriverApplication.isMainProcess, which
 * makes every screen that is created or reopened afterwards finish, see BaseActivity.initActivity
 * and MainActivity), stops its services and closes the task's screens.
 */
public final class ExitManager {
    public void exit(Activity activity) {
        DriverApplication.isMainProcess = true;
        DriverApplication.stopWebSocket(activity);
        DriverApplication.stopAllServices(activity);
        activity.finishAffinity();
    }
}
