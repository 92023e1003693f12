package launcher;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The README's start command (mvn -B test -Dtest=RunApp; not part of the test suite): starts the
 * app in Robolectric against the dispatch server's stand-in, signed in unless -Dsession=false,
 * prints the texts of the screen it ends on and saves its screenshot under target/screenshots/, then
 * the names of the analytics events that the stand-in received from the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void run() throws Exception {
        if (!"false".equals(System.getProperty("session"))) {
            AppLauncher.signIn();
        }
        AppLauncher.grantPermissions();
        Activity shown = AppLauncher.launch().get();
        // What the screen animates in (a snackbar) settles before it is drawn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("Screen: " + shown.getClass().getName());
        for (String text : AppLauncher.texts(shown)) {
            System.out.println("  " + text);
        }
        File png = AppLauncher.screenshot(shown, shown.getClass().getSimpleName());
        System.out.println("Screenshot: " + png.getPath());
        // The app's analytics events, as the stand-in received them from the app's batches.
        Matcher names = Pattern.compile("\"Name\":\"([^\"]+)\"").matcher(AppLauncher.awaitAnalytics(events -> events.contains("Name")));
        System.out.print("Analytics events received:");
        while (names.find()) {
            System.out.print(" " + names.group(1));
        }
        System.out.println();
    }
}
