package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.priravik.driver.feature.order.assign.AcceptOrderActivity;
import com.priravik.feature.cancel_order.ui.CancelOrderActivity;
import com.quararo.complete_order.CompleteOrderActivity;
import com.quararo.order_options_edit.options.OptionsEditActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.AppLauncher;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * An order from the dispatcher to its completion, from the app's start, by tapping the app's views:
 * the offer's screen accepts it with the minutes it proposes, the current order's tab takes it to the
 * pick-up point (where driving off sounds the alarm) and on the way (the status bar and the status
 * notification follow it), its actions button opens the order's options, and the complete screen
 * completes it; the stand-in's state is
 * checked at each step. An offer is cancelled with a reason from the list, and not without one. An
 * accepted order's countdown to the client counts its arrival minutes on the server's clock, and a
 * passed deadline is reported to the server once.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
    static final String ORDER = "{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
            + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350}";

    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    /** The next test starts from the server's first state (no order on its way, the server's own clock). */
    @After
    public void restartServer() throws Exception {
        AppLauncher.restartServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    /** The app started and signed in, on its main screen. */
    public static FragmentActivity start() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return (FragmentActivity) AppLauncher.launch().get();
    }

    /** The dispatcher's new order; its id. */
    public static long dispatch() throws IOException {
        Matcher id = Pattern.compile("\"OrderId\":(\\d+)").matcher(AppLauncher.post("dispatcher/orders", ORDER));
        assertTrue(id.find());
        return Long.parseLong(id.group(1));
    }

    /** The dispatcher's list of the orders as the stand-in keeps them. */
    static String orders() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("server.url") + "dispatcher/orders").openConnection();
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state the stand-in keeps for the order (OFFERED, ACCEPTED, ..., CANCELLED). */
    static String state(long id) {
        Matcher state = Pattern.compile("\"OrderId\":" + id + ",\"State\":\"(\\w+)\"").matcher(orders());
        return state.find() ? state.group(1) : null;
    }

    /** The screen of that class that the app starts (the polls run meanwhile): its intent. */
    public static Intent awaitIntent(Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        StandIn.awaitMain(Duration.ofSeconds(1), () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** The screen of that class that the app starts, brought up to resumed. */
    public static <T extends Activity> T awaitStarted(Class<T> screen) {
        return Robolectric.buildActivity(screen, awaitIntent(screen)).setup().get();
    }

    /** Taps the view once it shows and can be tapped. */
    static void tap(Activity activity, int id, String text) {
        tap(activity.getWindow().getDecorView(), id, text);
    }

    /** Taps the view under root once it shows and can be tapped. */
    public static void tap(View root, int id, String text) {
        StandIn.awaitMain(Duration.ofMillis(200), () -> {
            Button button = root.findViewById(id);
            return button != null && button.isShown() && button.isEnabled() && (text == null || text.contentEquals(button.getText()));
        });
        root.findViewById(id).performClick();
    }

    /** The current order's tab (INFO), selected by tapping it: its view. */
    static View infoTab(FragmentActivity main) {
        main.findViewById(R.id.tab_info).performClick();
        StandIn.awaitMain(() -> main.getSupportFragmentManager().findFragmentByTag("INFO") != null
                && main.getSupportFragmentManager().findFragmentByTag("INFO").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("INFO").requireView();
    }

    public static void awaitState(long id, String state) {
        StandIn.awaitMain(Duration.ofMillis(200), () -> state.equals(state(id)));
    }

    @Test
    public void anOfferIsAcceptedAndTakenThroughItsStepsToCompletion() throws Exception {
        FragmentActivity main = start();
        long id = dispatch();

        AcceptOrderActivity offer = awaitStarted(AcceptOrderActivity.class);
        StandIn.awaitMain(() -> AppLauncher.texts(offer).contains("Main st 1 -> Park av 5"));
        assertTrue(AppLauncher.texts(offer).stream().anyMatch(text -> text.startsWith("350")));
        assertTrue(AppLauncher.texts(offer).contains(offer.getString(R.string.accept_order_arrival, 10)));
        tap(offer, R.id.accept_order, null);
        awaitState(id, "ACCEPTED");
        StandIn.awaitMain(offer::isFinishing);

        View info = infoTab(main);
        tap(info, R.id.btnActions, null);
        Intent options = awaitIntent(OptionsEditActivity.class);
        assertEquals(id, options.getLongExtra("order_id", 0));
        assertEquals("delivery", options.getStringExtra("action"));
        tap(info, R.id.btnMainAction, "Arrived");
        awaitState(id, "ARRIVED");
        StandIn.awaitMain(Duration.ofMillis(200), () -> AppLauncher.texts(main).contains("At the pick-up point"));
        List<MediaPlayer> sounds = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player));
        AppLauncher.giveSpeed(15); // driving off at 54 km/h while at the pick-up point sounds the alarm
        StandIn.awaitMain(Duration.ofMillis(500), () -> !sounds.isEmpty());
        AppLauncher.giveSpeed(0);
        tap(info, R.id.btnMainAction, "Go");
        awaitState(id, "IN_PROGRESS");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        StandIn.awaitMain(Duration.ofMillis(200), () -> AppLauncher.texts(main).contains("On a trip")
                && shadowOf(notifications).getAllNotifications().stream()
                        .anyMatch(notification -> "On a trip".contentEquals(notification.extras.getCharSequence(Notification.EXTRA_TITLE))));
        tap(info, R.id.btnMainAction, "Complete");

        CompleteOrderActivity complete = awaitStarted(CompleteOrderActivity.class);
        assertTrue(AppLauncher.texts(complete).contains("Main st 1 -> Park av 5"));
        assertEquals("IN_PROGRESS", state(id));
        tap(complete, R.id.complete_order_confirm, null);
        awaitState(id, "COMPLETED");
        StandIn.awaitMain(complete::isFinishing);
    }

    @Test
    public void anAcceptedOrderCountsItsArrivalMinutesAndReportsAPassedDeadlineOnce() throws Exception {
        FragmentActivity main = start();
        long id = dispatch();
        AcceptOrderActivity offer = awaitStarted(AcceptOrderActivity.class);
        tap(offer, R.id.accept_order, null);
        awaitState(id, "ACCEPTED");
        infoTab(main);

        Pattern left = Pattern.compile("(\\d+):\\d\\d left");
        StandIn.awaitMain(() -> AppLauncher.texts(main).stream().anyMatch(text -> left.matcher(text).matches()));
        Matcher minutes = left.matcher(AppLauncher.texts(main).stream().filter(text -> left.matcher(text).matches()).findFirst().get());
        assertTrue(minutes.matches());
        assertTrue(minutes.group(1), Integer.parseInt(minutes.group(1)) >= 9 && Integer.parseInt(minutes.group(1)) <= 10);

        AppLauncher.post("dispatcher/clock", "{\"Seconds\": 600}");
        StandIn.awaitMain(Duration.ofMillis(250), () -> orders().contains("\"LateCount\":1"));
        long until = SystemClock.elapsedRealtime() + Duration.ofMinutes(2).toMillis();
        StandIn.awaitMain(Duration.ofMillis(250), () -> SystemClock.elapsedRealtime() >= until);
        assertTrue(orders(), orders().contains("\"LateCount\":1"));
    }

    @Test
    public void anOfferIsCancelledWithAReasonAndNotWithout() throws Exception {
        start();
        long id = dispatch();

        AcceptOrderActivity offer = awaitStarted(AcceptOrderActivity.class);
        tap(offer, R.id.accept_order_cancel, null);
        CancelOrderActivity cancel = awaitStarted(CancelOrderActivity.class);
        StandIn.awaitMain(offer::isFinishing);
        assertFalse(cancel.findViewById(R.id.cancel_order_confirm).isEnabled());

        RadioButton reason = (RadioButton) ((RadioGroup) cancel.findViewById(R.id.cancel_order_reasons)).getChildAt(0);
        reason.performClick();
        tap(cancel, R.id.cancel_order_confirm, null);
        awaitState(id, "CANCELLED");
        assertTrue(orders().contains("\"CancelReason\":\"" + reason.getText() + "\""));
    }
}
