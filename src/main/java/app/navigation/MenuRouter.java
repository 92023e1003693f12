/*
 * Opens a menu group screen by code and title, and starts the no-camera-permission screen from an
 * activity using a fixed code and flag; no state is kept.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.quararo.camera_permission.NoCameraPermissionActivity;
import com.quararo.menu.MenuActivity;

import menu.MenuNavigation;

public final class MenuRouter implements MenuNavigation {

    @Override
    public void openMenuGroup(@NonNull Context context, @NonNull String groupCode, @NonNull String title) {
        MenuActivity.Companion.start(context, groupCode, title);
    }

    /**
     * 123 and true are the same on every call; only title and description vary.
     */
    @Override
    public void openNoCameraPermission(@NonNull Activity activity, @NonNull String title, @NonNull String description) {
        NoCameraPermissionActivity.Companion.start(activity, title, description, 123, true);
    }
}
