/*
 * Records each permission the main screen requested, first with no answer and then with whether
 * the driver granted it.
 */
package app.main;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The permissions that the main screen asked for, and the driver's answers. */
public final class PermissionTracker {
    /**
     * A null value means the permission was asked but not yet answered; asking again resets it to
     * null.
     */
    private final Map<String, Boolean> asked = new HashMap<>();

    public void onRequested(List<String> permissions) {
        for (String permission : permissions) {
            asked.put(permission, null);
        }
    }

    public void onResult(String[] permissions, int[] results) {
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            asked.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED);
        }
    }

}
