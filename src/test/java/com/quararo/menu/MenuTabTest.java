/*
 * Drives the app's menu tab under Robolectric against a local server that is started once for the
 * class and never restarted between tests. Before each test the driver is given permissions,
 * signed in and shown the main screen with the menu tab open. Each test then follows one entry by
 * its visible text, builds the screen it opens from the captured intent, and checks that screen
 * against the server over plain HTTP. The helpers share one polling scheme: a 10-second deadline,
 * with the paused main looper advanced between checks.
 */
package com.quararo.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.priravik.feature.profile.ui.ProfileActivity;
import com.quararo.web.WebViewActivity;

import launcher.AppLauncher;
import order.StandIn;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The MENU tab from the app's start (AppLauncher: the stand-in, the driver signed in, MainActivity):
 * the MENU tab shows MenuFragment (FragmentRoutes' injector fills it); its entries open their screens,
 * its group's switches keep the server's value, and its help entry shows the stand-in's page.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTabTest {
    /**
     * The menu item's JSON fragment as the server reports it while the switch is on. GetMenu
     * replies are matched against it with contains, so key order and spacing must match the reply
     * exactly.
     */
    private static final String AUTO_ASSIGN_ON = "\"Id\":\"AutoAssign\",\"Title\":\"Auto-assignment\",\"Type\":\"SWITCH\",\"Value\":\"1\"";

    /**
     * Launched anew by openMenuTab before each test; click and waitFor search it by visible text.
     */
    private FragmentActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    /**
     * No per-test restart exists, so server state changed by one test is still there in the next,
     * which is why the profile test sets the phone back.
     */
    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    /**
     * Permissions and sign-in come before launch. Waiting for the Profile entry's text makes sure
     * the menu has been filled in before a test clicks any entry.
     */
    @Before
    public void openMenuTab() throws Exception {
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
        main = (FragmentActivity) AppLauncher.launch().get();
        main.findViewById(R.id.tab_menu).performClick();
        StandIn.awaitMain(() -> AppLauncher.texts(main).contains("Profile"));
    }

    @Test
    public void theProfileEntryOpensTheProfileWhereThePhoneChanges() throws Exception {
        click(main, "Profile");
        // The profile is started for a result, so its intent is taken from the for-result queue.
        // Robolectric only records it, so the activity is then built by hand from that intent.
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
        // The starting phone appearing shows that the profile has loaded from the server.
        waitFor(profile, "+15550100");
        assertTrue(AppLauncher.texts(profile).contains("Driver 1"));

        ((EditText) profile.findViewById(R.id.profile_new_phone)).setText("+15550142");
        profile.findViewById(R.id.profile_change_phone).performClick();
        TextView phone = profile.findViewById(R.id.profile_phone);
        // The shown phone changes only after the change request completes, so it is polled.
        // GetProfile then confirms that the server stored the new number.
        waitUntil(() -> phone.getText().toString().equals("+15550142"));
        assertTrue(call("GetProfile", null).contains("\"+15550142\""));
        call("ChangeAccountPhone?phone=%2B15550100", ""); // the next test signs in with it
    }

    @Test
    public void aGroupsSwitchKeepsTheServersValueAndFlipsBackWhenRefused() throws Exception {
        click(main, "Order settings");
        // The group entry uses a plain start, unlike the profile, so it comes from the ordinary
        // started-activity queue.
        Intent opened = shadowOf(main).getNextStartedActivity();
        Activity group = Robolectric.buildActivity(MenuActivity.class, opened).setup().get();
        assertEquals("Order settings", group.getTitle().toString());
        waitFor(group, "Auto-assignment");

        // The click flips the switch. First the server is polled until it reports the item on,
        // then the switch is polled until it is checked too.
        click(group, "Auto-assignment");
        waitUntil(() -> call("GetMenu", null).contains(AUTO_ASSIGN_ON));
        waitUntil(() -> ((CompoundButton) AppLauncher.find(group, "Auto-assignment")).isChecked());

        // Locks the item on the server, so the next change is refused. The switch is looked up
        // again at each step rather than kept, so each check reads whichever view shows the row at
        // that moment.
        call("dispatcher/menu", "{\"Id\": \"AutoAssign\", \"Locked\": true}");
        CompoundButton refused = (CompoundButton) AppLauncher.find(group, "Auto-assignment");
        refused.performClick();
        // Right after the click the switch reads unchecked. It must then return to checked, and
        // the server must still report the item on.
        assertFalse(((CompoundButton) AppLauncher.find(group, "Auto-assignment")).isChecked());
        waitUntil(() -> ((CompoundButton) AppLauncher.find(group, "Auto-assignment")).isChecked());
        assertTrue(call("GetMenu", null).contains(AUTO_ASSIGN_ON));
    }

    @Test
    public void theHelpEntryShowsTheServersPageWithTheSession() throws Exception {
        click(main, "Help");
        Intent opened = shadowOf(main).getNextStartedActivity();
        Activity web = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        assertEquals("Help", web.getTitle().toString());
        // The WebView shadow keeps the last URL and extra headers given to loadUrl. The expected
        // URL is server.url with "pages/help" appended, so the property is expected to end with a
        // slash.
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.web_view));
        String url = page.getLastLoadedUrl();
        assertEquals(System.getProperty("server.url") + "pages/help", url);
        String session = page.getLastAdditionalHttpHeaders().get("Authorization");
        assertNotNull(session);
        // Replays the page request with the same Authorization header and expects the signed-in
        // text. This shows the header carries a working session.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Authorization", session);
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Signed in as Driver 1"));
    }

    /**
     * Returns the body of server.url plus path, read as UTF-8. A null body makes a GET. Any other
     * body, even an empty one as used for ChangeAccountPhone, makes a POST with that body. An
     * error status of 400 or above makes getInputStream throw IOException.
     */
    private static String call(String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("server.url") + path).openConnection();
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Unlike a plain supplier, a check may throw, so it can make HTTP calls through call.
     */
    private interface Check {
        boolean holds() throws Exception;
    }

    /**
     * A check that holds at once returns without idling. Otherwise each miss asserts the 10-second
     * deadline and then idles, so the check can run once more after the last deadline check
     * passes.
     */
    private static void waitUntil(Check check) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!check.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
        }
    }

    private static void waitFor(Activity screen, String text) throws Exception {
        waitUntil(() -> AppLauncher.texts(screen).contains(text));
    }

    /**
     * Waits up to 10 seconds for a view with exactly this text. On timeout the failure message
     * lists the texts currently on screen. The view is then looked up again, clicked, and the
     * looper idled once so the work the click posts gets to run.
     */
    private static void click(Activity screen, String text) {
        long deadline = System.currentTimeMillis() + 10000;
        while (AppLauncher.find(screen, text) == null) {
            assertTrue(text + " is not among " + AppLauncher.texts(screen), System.currentTimeMillis() < deadline);
            idle();
        }
        AppLauncher.find(screen, text).performClick();
        idle();
    }

    /**
     * Advances the paused main looper by 100 ms of simulated time, running the tasks that fall
     * due, then sleeps 20 ms of real time so other threads can progress. An interrupt fails the
     * test as an AssertionError.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
