package backnavigation;

import android.app.Activity;

/** Tells which of the app's special screens an activity is (app.navigation.ActivityTypeChecker). */
public interface ScreenChecker {
    boolean isStartScreen(Activity activity);

    boolean isAlertDialogScreen(Activity activity);

    boolean isCallScreen(Activity activity);

    boolean isCancelOrderScreen(Activity activity);
}
