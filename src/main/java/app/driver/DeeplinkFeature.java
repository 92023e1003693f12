package app.driver;

import android.net.Uri;

import config.ConfigurationApk;

/**
 * The app's deep-link feature, as the Application is handed it: whether a link is one of the app's
 * own (its scheme is one of the app's schemes, ConfigurationApk.schemes), which the app opens
 * itself.
 */
public final class DeeplinkFeature {

    public boolean supports(Uri uri) {
        return ConfigurationApk.get().schemes().contains(uri.getScheme());
    }
}
