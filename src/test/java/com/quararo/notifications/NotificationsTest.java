/*
 * Checks the driver's messages in the running app under Robolectric, against a server started once
 * for the class; the driver is signed in before each test. Messages are created through the
 * server's dispatcher endpoint, whose reply gives the new Id, and a push using that Id raises the
 * system notification. The unshown count is read straight from the app's Dagger graph by blocking
 * on the first value of a flow. Dialog messages are waited for by polling the latest alert dialog
 * for up to a second.
 */
package com.quararo.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import app.di.DaggerAppComponent;
import app.navigation.MainFlowRouter;

import com.priravik.driver.DriverApp;

import items.ItemDetails;
import items.UnshownNotifications;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import launcher.AppLauncher;
import launcher.Screens;

import order.StandIn;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The driver's notifications in the started app: a pushed message's notification opens the list,
 * its row selected, and each row opens its message; the count of those not shown yet (what the main
 * screen's counter loads) leaves out dialogs and falls to none once the list has shown them. The
 * dispatcher's dialog message comes with a poll and shows over the main screen (DriverService's order
 * controller), its button closing it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Before
    public void signIn() throws Exception {
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
    }

    /**
     * Returns the number after the first "Id" key in the reply; for example, a reply holding "Id":
     * 7 gives 7. The quote before Id keeps ServerMessageId from matching. The test fails if no Id
     * is found.
     */
    private static int post(String message) throws Exception {
        Matcher id = Pattern.compile("\"Id\"\\s*:\\s*(\\d+)").matcher(AppLauncher.post("dispatcher/messages", message));
        assertTrue(id.find());
        return Integer.parseInt(id.group(1));
    }

    @Test
    public void aPushedMessageIsListedAndOpened() throws Exception {
        Screens.started();
        int fuel = post("{\"Title\": \"Fuel\", \"Message\": \"Discount today\", \"ShowType\": \"Notification\"}");
        post("{\"Title\": \"Rules\", \"Message\": \"See the rules\", \"ShowType\": \"Notification\","
                + " \"Params\": {\"HtmlContent\": \"<b>New</b> rules\"}}");

        // The push repeats the posted message's fields, with the Id given both as a number and as
        // the ServerMessageId string. The notification is then looked up in the shadow
        // NotificationManager under that same Id.
        AppLauncher.push("{\"Id\": " + fuel + ", \"ServerMessageId\": \"" + fuel + "\", \"Title\": \"Fuel\","
                + " \"Message\": \"Discount today\", \"ShowType\": \"Notification\"}");
        Notification shown = shadowOf(Screens.app().getSystemService(NotificationManager.class)).getNotification(fuel);
        shown.contentIntent.send();
        NotificationsActivity list = Screens.follow(NotificationsActivity.class);

        View root = list.getWindow().getDecorView();
        // A row is the parent of its title view. The pushed message's row must be selected and the
        // other must not, while the HTML content of "Rules" must show as plain "New rules".
        assertTrue(row(root, "Fuel").isSelected());
        assertFalse(row(root, "Rules").isSelected());
        assertTrue(Screens.find(root, "New rules") != null);
        Screens.tap(root, "Fuel");
        assertEquals("Discount today", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Screens.tap(root, "Rules");
        // The dialog's message is trimmed before the comparison.
        assertEquals("New rules", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().trim());
    }

    @Test
    public void theUnshownCountLeavesOutDialogsAndFallsOnceListed() throws Exception {
        Screens.started();
        // The count is taken first because the server is not restarted, so messages from earlier
        // tests remain. Of the three posts, the two with ShowType "Notification" count, including
        // the one with a duration, and the one without ShowType does not: hence before + 2.
        int before = unshown().getCount();
        post("{\"Title\": \"Parking\", \"Message\": \"Free on Sunday\", \"ShowType\": \"Notification\"}");
        post("{\"Title\": \"Shift\", \"Message\": \"Starts at 8\", \"ShowType\": \"Notification\", \"DurationMs\": 5000}");
        post("{\"Title\": \"Now\", \"Message\": \"Call the office\"}");

        assertEquals(before + 2, unshown().getCount());

        // Opens the list through the router's notification intent directly, without a push. Once
        // the list has been shown, the count must be zero.
        new MainFlowRouter().createNotificationIntent(Screens.app(), 0, false, null, null).send();
        Screens.follow(NotificationsActivity.class);
        assertEquals(0, unshown().getCount());
    }

    @Test
    public void theDispatchersDialogMessageShowsWithinAPollAndItsButtonClosesIt() throws Exception {
        Screens.started();
        post("{\"Title\": \"Fuel\", \"Message\": \"Discount today\", \"PositiveButton\": {\"Title\": \"Thanks\"}}");

        // The message has no ShowType and comes with a poll, so the latest dialog is polled for up
        // to one second. String.valueOf keeps a null message from throwing.
        StandIn.awaitMain(Duration.ofSeconds(1), () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Discount today".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Fuel", shadowOf(dialog).getTitle().toString());
        Button thanks = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Thanks", thanks.getText().toString());
        thanks.performClick();
        // Idles the main looper so the dismissal posted by the click runs before isShowing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static View row(View root, String title) {
        View view = Screens.find(root, title);
        return (View) view.getParent();
    }

    /**
     * Casts the app's component to the generated Dagger class to reach the wizard data source.
     * runBlocking then holds the test thread until the flow, filtered by Unshown, emits its first
     * value, and that value is returned.
     */
    private static UnshownNotifications unshown() throws InterruptedException {
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) Screens.app()).getComponent();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                FlowKt.first(graph.getWizardDataSource().loadWizardData(ItemDetails.Problems.Unshown.INSTANCE), c));
    }
}
