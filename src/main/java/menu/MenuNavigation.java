package menu;

import android.app.Activity;
import android.content.Context;

/** Opens a group of the driver's menu, and the camera permission notice (app.navigation.MenuRouter). */
public interface MenuNavigation {
    void openMenuGroup(Context context, String groupCode, String title);

    void openNoCameraPermission(Activity activity, String title, String description);
}
