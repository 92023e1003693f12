package update;

import android.app.Activity;

import app.main.ExitManager;
import com.priravik.driver.R;
import dialogs.AlertDialogs;
import platform.ApplicationHolder;

/**
 * Asks the driver to restart the app (after settings or an update that need it) or to stop it;
 * the answer restarts it from its launcher or closes it.
 */
public final class UpdateManager {
    private final ApplicationHolder applicationHolder;
    private final ExitManager exitManager;

    public UpdateManager(ApplicationHolder applicationHolder, ExitManager exitManager) {
        this.applicationHolder = applicationHolder;
        this.exitManager = exitManager;
    }

    public void showRestartDialog(Activity activity) {
        new AlertDialogs.Builder(activity)
                .setMessage(R.string.restart_title)
                .setPositiveButton(R.string.restart)
                .setOnPositiveClick(() -> {
                    applicationHolder.restartApp(activity, true);
                    return null;
                })
                .setNegativeButton(R.string.cancel)
                .show();
    }

    public void showStopDialog(Activity activity) {
        new AlertDialogs.Builder(activity)
                .setMessage(R.string.stop_title)
                .setPositiveButton(R.string.stop)
                .setOnPositiveClick(() -> {
                    exitManager.exit(activity);
                    return null;
                })
                .setNegativeButton(R.string.cancel)
                .show();
    }
}
