package startup;

import android.app.Application;

/**
 * Support that the Application installs on its base context in attachBaseContext (the step where
 * a pre-Lollipop build loads its secondary dex files). The runtimes this app runs on load every
 * dex file of the APK themselves, so there is nothing to load.
 */
public final class ContextSupport {

    private ContextSupport() {
    }

    public static void install(Application application) {
    }
}
