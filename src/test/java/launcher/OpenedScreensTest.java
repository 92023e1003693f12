/*
 * Drives the signed-in app under Robolectric to each screen through the same intents or taps the
 * app uses, then builds that screen from the recorded intent and checks its texts. Each test
 * begins with started(), which launches the app through AppLauncher and drains the intents the
 * main screen fired on its own, so that follow(Class) then reads the one the test caused. follow
 * builds the expected activity from that intent, runs the main looper for about two seconds of
 * simulated time and asserts it reached RESUMED. Orders and alarms are created by POSTing to the
 * server named by the server.url system property.
 */
package launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.Toolbar;

import app.navigation.MainFlowRouter;

import com.priravik.driver.R;
import com.priravik.driver.ui.activities.MainActivity;
import com.priravik.feature.profile.ui.ProfileActivity;
import com.quararo.photo_review.PhotoReviewListActivity;
import com.quararo.shared_intercity.SharedIntercityActivity;

import order.OrderFlowTest;
import order.StandIn;
import utils.MainScreenIntentsKt;

import com.priravik.driver.feature.order.detail.OrderDetailActivity;
import com.priravik.feature.font_scale_preferences.ui.FontScaleActivity;
import com.priravik.feature.main_preferences.ui.MainPreferencesActivity;
import com.priravik.feature.offline_maps.ui.OfflineMapsActivity;
import com.priravik.feature.permission_preferences.ui.PermissionsActivity;
import com.priravik.feature.ringtone_preferences.ui.RingtonesActivity;
import com.priravik.remote.dto.PhotoResponse;
import com.quararo.chat_list.PanicPositionActivity;
import com.quararo.photo_review.PreviewPhotoActivity;

import mapview.MapView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens opened from the started app (AppLauncher) through the openers that the app's code opens
 * them by (a launch's screen code, the profile's and the menu's entries among them): each is filled
 * from the app graph, resumed, and shows its content.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenedScreensTest {
    /**
     * The server is started only once for the whole class, not for each test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    /**
     * Runs before every test, so each started() call finds the app signed in and reaches the main
     * screen, which started() asserts.
     */
    @Before
    public void signIn() throws Exception {
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
    }

    @Test
    public void mainPreferencesAsTheMenuOpensThem() throws Exception {
        Activity screen = openPreferences();

        // contains compares whole strings, so the text must equal one entry of the screen's texts
        // exactly.
        assertTrue(AppLauncher.texts(screen).contains("Change the city you work in"));
    }

    /** The MENU tab's Settings, Sign out: the app starts again at its login, and nothing throws (a coroutine's failure included). */
    @Test
    public void signOutFromTheSettingsReachesTheLogin() throws Exception {
        // Failures thrown on other threads, a coroutine's among them, reach the default handler,
        // so it is swapped for one that collects them; the test asserts on the list after the flow
        // ends.
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            Activity main = started();
            // The Settings entry is looked for only after the MENU tab is clicked; follow(main,
            // ...) waits until that text shows before tapping it.
            main.findViewById(R.id.tab_menu).performClick();
            Activity settings = follow(main, "Settings", MainPreferencesActivity.class);
            tapRow(settings, "Sign out");
            // Runs the work the sign-out posted to the main looper; the settings screen must then
            // be finishing.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(settings.isFinishing());
            // The settings' result code is handed to the main screen through its shadow, with the
            // settings' own intent and null extras, standing for the delivery Android would make.
            shadowOf(main).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), null);
            shadowOf(Looper.getMainLooper()).idle();
            // The intent the main screen started after handling the result is launched afresh, and
            // the screen it brings up must be the login.
            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(AppLauncher.loginScreen(AppLauncher.start(restart).get()));
        } finally {
            // Restored in finally so a failed assertion does not leave the collecting handler in
            // place for later tests.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Checked after the handler is restored: an empty list means no thread threw while the
        // flow ran.
        assertEquals(List.of(), uncaught);
    }

    @Test
    public void permissionsFromThePreferences() throws Exception {
        // The tap starts the next screen's intent; follow then builds that screen from it.
        tapRow(openPreferences(), "Permissions");

        Activity screen = follow(PermissionsActivity.class);
        assertTrue(AppLauncher.texts(screen).contains("Location"));
    }

    @Test
    public void ringtonesFromThePreferences() throws Exception {
        tapRow(openPreferences(), "Notification sounds");

        Activity screen = follow(RingtonesActivity.class);
        assertTrue(AppLauncher.texts(screen).contains("Order offered"));
    }

    @Test
    public void fontScaleFromThePreferences() throws Exception {
        tapRow(openPreferences(), "Text size");

        Activity screen = follow(FontScaleActivity.class);
        assertTrue(AppLauncher.texts(screen).contains("115%"));
    }

    @Test
    public void offlineMapsByTheScreenCodeOfALaunch() throws Exception {
        // A notification that opens the main screen with a screen code, as PushNotifier builds one.
        MainScreenIntentsKt.pIntent_NtfAct_MainByClass(started(), "cities_maps", 0, false, false, null, null).send();
        // The notification's intent is first brought up as the main screen; the offline-maps
        // intent is then awaited from what that screen starts.
        follow(MainActivity.class);

        // Built directly rather than through follow, because awaitIntent has already taken this
        // intent off the started-activity queue.
        Activity screen = Robolectric.buildActivity(OfflineMapsActivity.class, OrderFlowTest.awaitIntent(OfflineMapsActivity.class)).setup().get();
        assertTrue(AppLauncher.texts(screen).contains("Use offline maps"));
    }

    @Test
    public void documentsPhotosFromTheProfile() throws Exception {
        Activity main = started();
        main.findViewById(R.id.tab_menu).performClick();
        // Screens.tap walks up from the matching text to the nearest view with a click listener,
        // so the whole row takes the tap.
        Screens.tap(follow(main, "Profile", ProfileActivity.class).getWindow().getDecorView(), "Photos of documents");

        Activity screen = follow(PhotoReviewListActivity.class);
        assertEquals("Photos of documents", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(AppLauncher.texts(screen).containsAll(List.of("Driving licence", "Car from the front", "Your photo")));
    }

    @Test
    public void aSharedIntercityOrderFromTheMenu() throws Exception {
        // The order is created before the app launches, with SharedIntercity set; the menu entry
        // below is found by its pickup and destination titles.
        post("dispatcher/orders", "{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
                + " \"Destination\": {\"Title\": \"Riverside 9\", \"Latitude\": 56.33, \"Longitude\": 38.1}, \"Price\": 900, \"SharedIntercity\": true}");
        Activity main = started();
        main.findViewById(R.id.tab_menu).performClick();

        Activity screen = follow(main, "Intercity Main st 1 -> Riverside 9", SharedIntercityActivity.class);
        // The message holds all texts, so a failure shows what the screen did show.
        assertTrue(AppLauncher.texts(screen).toString(), AppLauncher.texts(screen).contains("Riverside 9"));
    }

    @Test
    public void panicPositionOfTheDispatchersAlarm() throws Exception {
        Activity main = started();
        // Takes the first "Id" string value from the post's reply; the pattern allows spaces
        // around the colon.
        Matcher alarm = Pattern.compile("\"Id\"\\s*:\\s*\"([^\"]+)\"").matcher(
                post("dispatcher/panics", "{\"Callsign\": \"205\", \"Latitude\": 55.75, \"Longitude\": 37.61}"));
        assertTrue(alarm.find());
        // The alarm's id is passed to the app's router, and follow picks up the intent it starts.
        new MainFlowRouter().openPanicPosition(main, alarm.group(1));

        Activity screen = follow(PanicPositionActivity.class);
        assertTrue(AppLauncher.texts(screen).contains("Alarm: driver 205"));
    }

    @Test
    public void photoPreviewOfARequest() throws Exception {
        // A request built by hand: an id, a title, 800 by 600, both upload types, the rest null,
        // false or 0; the screen must show its title.
        PhotoResponse request = new PhotoResponse("license", "Driver's license", 800, 600, null, false, false, false,
                List.of(PhotoResponse.UploadType.CAMERA, PhotoResponse.UploadType.GALLERY), null, null, 0, null);
        // start takes a FragmentActivity, so the main screen is cast; started() has already
        // asserted its class.
        PreviewPhotoActivity.Companion.start((FragmentActivity) started(), request, null, false);

        Activity screen = follow(PreviewPhotoActivity.class);
        assertTrue(AppLauncher.texts(screen).contains("Driver's license"));
    }

    @Test
    public void orderDetailShowsTheOrderOnItsMap() throws Exception {
        Activity main = started();
        // OrderId is a bare number here, unlike the alarm's quoted Id, so the group is parsed as a
        // long below.
        Matcher order = Pattern.compile("\"OrderId\"\\s*:\\s*(\\d+)").matcher(post("dispatcher/orders",
                "{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
                        + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350, \"Free\": true}"));
        assertTrue(order.find());
        // As a tap on a map marker opens it (NavigatorFragment's hidden order markers: the orders on offer to any driver).
        main.startActivity(OrderDetailActivity.Companion.createIntent(main, "MAP", Long.parseLong(order.group(1)), null, null, false, false));

        Activity screen = follow(OrderDetailActivity.class);
        List<String> texts = AppLauncher.texts(screen);
        assertTrue(texts.toString(), texts.contains("Main st 1") && texts.contains("Park av 5"));
        MapView map = find(screen.getWindow().getDecorView(), MapView.class);
        // Only the count of features in the route source is checked: two for this order.
        assertEquals(2, map.getMap().getStyle().getGeoJson("order-route-source").features().size());
    }

    /** The screen that a tap on the text opens (once it shows), as Android brings it up. */
    private static Activity follow(Activity from, String text, Class<? extends Activity> expected) throws Exception {
        // Waits on the main looper until the text appears, since the source screen may fill its
        // views later; tapping earlier would find nothing.
        StandIn.awaitMain(() -> AppLauncher.find(from, text) != null);
        Screens.tap(from.getWindow().getDecorView(), text);
        return follow(expected);
    }

    /** The settings as the menu opens them (MenuNavigator.openMainPreferencesForResult's intent). */
    private static Activity openPreferences() throws Exception {
        Activity main = started();
        // The empty Pair array gives an intent with no extras; 204 is the request code any result
        // would come back under.
        main.startActivityForResult(intent.util.IntentExtensionsKt.createExtrasIntent(new kotlin.Pair[0])
                .setClass(main, MainPreferencesActivity.class), 204);
        return follow(MainPreferencesActivity.class);
    }

    /** Taps the row of the screen's list that shows the text, scrolling the list to it. */
    private static void tapRow(Activity screen, String text) {
        // Searches the first RecyclerView in the tree. Rows exist as children only while laid out,
        // so the list is scrolled to each position in turn and idled before its visible children
        // are checked.
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int child = 0; child < list.getChildCount(); child++) {
                View row = list.getChildAt(child);
                if (shows(row, text)) {
                    row.performClick();
                    return;
                }
            }
        }
        // Reached when no position showed the text; an empty adapter gets here at once.
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View view, String text) {
        // Matches the full text of any TextView, Button included; a partial match does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Depth-first over the children, stopping at the first hit.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Pre-order, depth-first: the view itself is checked before its children, so the first
        // match in child order is returned, or null when none matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity started() throws Exception {
        Activity main = AppLauncher.launch().get();
        assertEquals(AppLauncher.MAIN, main.getClass().getName());
        Application app = RuntimeEnvironment.getApplication();
        // Each getNextStartedActivity call removes one intent from the queue, so the loop empties
        // it; otherwise follow would read an intent the main screen started by itself instead of
        // the one the test caused.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        return main;
    }

    /** The screen that the app opened last, as Android brings it up: resumed, its calls answered. */
    private static Activity follow(Class<? extends Activity> expected) throws Exception {
        // Runs posted work first, so the intent the last tap or call started is in the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        // The target is checked before the screen is built, so a wrong screen fails with its class
        // name.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        Activity screen = Robolectric.buildActivity(expected, next).setup().get();
        // Twenty rounds of 100 ms simulated looper time, about two seconds, with 20 ms real sleeps
        // between them so work on other threads can post back to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails if the screen did not stay resumed through the settling rounds.
        assertEquals(Lifecycle.State.RESUMED, ((LifecycleOwner) screen).getLifecycle().getCurrentState());
        return screen;
    }

    private static String post(String call, String body) throws IOException {
        // The call is appended to server.url as it is, so the property is expected to end in a
        // slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("server.url") + call).openConnection();
        connection.setRequestMethod("POST");
        // Needed for the connection to send a body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try {
            // getInputStream throws an IOException on an error status, so a rejected post fails
            // the test; the reply comes back whole as text for the callers' patterns.
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Disconnects even when reading fails.
            connection.disconnect();
        }
    }
}
