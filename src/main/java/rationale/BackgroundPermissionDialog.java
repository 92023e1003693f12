package rationale;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.main.PermissionTracker;
import com.priravik.driver.R;
import dialogs.AlertDialogs;

import java.util.Collections;

/**
 * Explains before asking for a permission that the system wants explained (the background
 * location): the dialog's Allow asks for it under requestCode.
 */
public final class BackgroundPermissionDialog {
    private final Activity activity;
    private final PermissionTracker tracker;
    private final int requestCode;
    private final String permission;

    public BackgroundPermissionDialog(Activity activity, PermissionTracker tracker, int requestCode, String permission) {
        this.activity = activity;
        this.tracker = tracker;
        this.requestCode = requestCode;
        this.permission = permission;
    }

    /** True when the explanation is shown; the caller then leaves the request to it. */
    public boolean showIfNeeded() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return false;
        }
        new AlertDialogs.Builder(activity)
                .setMessage(R.string.background_location_rationale)
                .setPositiveButton(R.string.allow)
                .setOnPositiveClick(() -> {
                    tracker.onRequested(Collections.singletonList(permission));
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                    return null;
                })
                .setNegativeButton(R.string.cancel)
                .show();
        return true;
    }
}
