package routing;

import android.app.Activity;
import android.content.Intent;

import com.priravik.driver.ui.activities.MainActivity;

/**
 * Where the cancel-order screen goes once the order is cancelled from a notification, with no screen
 * of the app under it: the main screen, the screens between closed.
 */
public final class RouteNavigator {
    public void openMainScreen(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
