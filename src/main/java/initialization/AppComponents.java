package initialization;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import logging.Logger;

/**
 * Starts the library components that the app's services rest on: Firebase, whose Crashlytics the
 * CrashReporter writes to. Without the Firebase options among the app's resources Firebase stays
 * off; Crashlytics calls then fail, and the CrashReporter drops their errors.
 */
public final class AppComponents {

    private AppComponents() {
    }

    public static void init(Application application) {
        if (FirebaseApp.initializeApp(application) == null) {
            Logger.debug("Firebase options not found; Firebase is off");
        }
    }
}
