package launcher;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (mvn -B test -Dtest=RunApp; not part of the test suite): starts the
 * app in Robolectric against the dispatch server's stand-in, signed in unless -Dsession=false,
 * prints the texts of the screen it ends on and saves its screenshot under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        Assume.assumeTrue("the launcher is not in the build yet (build/excluded-sources.txt)", AppLauncher.launcherBuilt());
        if (!"false".equals(System.getProperty("session"))) {
            AppLauncher.signIn();
        }
        AppLauncher.grantPermissions();
        Activity shown = AppLauncher.launch().get();
        System.out.println("Screen: " + shown.getClass().getName());
        for (String text : AppLauncher.texts(shown)) {
            System.out.println("  " + text);
        }
        File png = AppLauncher.screenshot(shown, shown.getClass().getSimpleName());
        System.out.println("Screenshot: " + png.getPath());
    }
}
