package common;

import android.content.Context;
import android.content.Intent;

import preferences.PreferencesRouter;

/**
 * The settings screens' router (PreferencesRouter) under the names the main settings screen calls
 * it by.
 */
public interface AppNavigator extends PreferencesRouter {

    /** The city change screen, whose OK needs the app to restart. */
    default Intent forResultIntent(Context context) {
        return createChangeCityIntent(context);
    }

    /** The notification sounds screen. */
    default void navigate(Context context) {
        startRingtones(context);
    }

    /** The text size screen, whose OK needs the settings redrawn. */
    default Intent secondResultIntent(Context context) {
        return createFontScaleIntent(context);
    }

    /** The permissions screen. */
    default void navigateTerms(Context context) {
        startPermissions(context);
    }

    /** The offline maps screen. */
    default void navigateOther(Context context) {
        startOfflineMaps(context);
    }
}
