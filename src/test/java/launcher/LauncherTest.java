/*
 * Starts the app end to end through AppLauncher and checks which activity it ends on. One dispatch
 * server is shared by the class, and permissions are granted before each test. One test signs in
 * first and expects MainActivity, resumed, with its tab bar. The other skips signing in and
 * expects the launcher's login screen.
 */
package launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priravik.driver.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app started as a phone starts it (AppLauncher): the launcher's splash opens MainActivity
 * with its five tabs for a signed-in driver, and the login for a driver who is not.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class and sets the server.url system property to the server's address.
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Before
    public void grantPermissions() {
        // Grants location and phone-state permissions before every test, ahead of launch.
        AppLauncher.grantPermissions();
    }

    @Test
    public void withASessionTheMainScreenIsResumedWithItsTabs() throws Exception {
        // Requests a login code, logs in with it and saves the session, so the launcher goes on to
        // MainActivity.
        AppLauncher.signIn();

        // launch resets the process statics, connects the network, serves the bound services and
        // starts GPS fixes. It then follows the launcher to the activity it ends on.
        Activity shown = AppLauncher.launch().get();

        assertEquals(AppLauncher.MAIN, shown.getClass().getName());
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) shown).getLifecycle().getCurrentState());
        Menu tabs = ((BottomNavigationView) shown.findViewById(R.id.main_tabs)).getMenu();
        assertEquals(5, tabs.size());
        assertEquals("Info", tabs.getItem(0).getTitle().toString());
        assertEquals("Menu", tabs.getItem(4).getTitle().toString());
        // The second tab, index 1, is the one selected when the main screen opens.
        assertTrue(tabs.getItem(1).isChecked());
    }

    @Test
    public void withoutASessionTheLoginShows() throws Exception {
        // No signIn here, so no session is saved in this test and launch stops at the launcher's
        // login screen.
        Activity shown = AppLauncher.launch().get();

        assertEquals(AppLauncher.LAUNCHER, shown.getClass().getName());
        assertNotNull(AppLauncher.loginScreen(shown));
        // texts gathers only visible texts, and an empty field counts by its hint.
        assertTrue(AppLauncher.texts(shown).contains("Sign in with your callsign"));
    }
}
