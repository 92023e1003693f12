/*
 * Drives navigation to an accepted order from the map tab under Robolectric. Before each test the
 * server gets two navigators, auto-assignment switched on and one order; after each test the
 * server is restarted. A test launches the main screen, opens the navigator tab, presses its
 * action button, then picks an address in the "pick_order_address" sheet and a navigator in the
 * "pick_navigator" sheet, each found by fragment tag. Rows are found by a recursive text search
 * over a sheet's views. The point that was sent is read from the last ACTION_VIEW intent the
 * application started.
 */
package com.quararo.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.priravik.feature.pick_address.ui.MapPoint;
import com.priravik.feature.pick_address.ui.PickAddressActivity;

import java.time.Duration;
import java.util.Locale;

import launcher.AppLauncher;
import order.StandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Navigating to the driver's accepted order from the map tab's navigation button, from the app's
 * start: the order's address, or another point picked on the map (PickAddressActivity), is picked
 * (PickAddressFragment), then one of the server's two navigator apps (PickNavigatorFragment), which
 * is sent the point; a navigator that is not installed offers the choice again.
 */
@RunWith(RobolectricTestRunner.class)
public class PickNavigatorTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @Before
    public void acceptedOrderAndTwoNavigators() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        // Both navigators use the same geo template with two float arguments. Only "Other map"
        // names a package, and it is the one chosen in the test where activity checks are on.
        AppLauncher.post("dispatcher/navigators", "{\"Navigators\": [{\"Code\": \"geo\", \"Name\": \"Map app\", \"TemplateUri\": \"geo:%1$f,%2$f\"},"
                + " {\"Code\": \"geo\", \"Name\": \"Other map\", \"PackageName\": \"org.example.maps\", \"TemplateUri\": \"geo:%1$f,%2$f\"}]}");
        // Auto-assignment is switched on before the order is posted. The tests then expect the tab
        // to show the order ("To the client") without accepting it by hand.
        AppLauncher.post("SelectMenuItem", "{\"Id\": \"AutoAssign\", \"Value\": \"1\"}");
        // The pickup coordinates 55.75 and 37.61 are what the first test expects the navigator to
        // receive.
        AppLauncher.post("dispatcher/orders", "{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
                + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350}");
    }

    @After
    public void restartServer() throws Exception {
        AppLauncher.restartServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    /** The navigator picker, reached by the map tab's button and the order's pick-up address. */
    private static Fragment navigatorPicker(FragmentActivity main) {
        // Both waits poll every 100 ms: first for the order's text, then for the action button to
        // become visible. Pressing the button opens the address sheet.
        main.findViewById(R.id.tab_navigator).performClick();
        StandIn.awaitMain(Duration.ofMillis(100), () -> AppLauncher.texts(main).contains("To the client"));
        StandIn.awaitMain(Duration.ofMillis(100), () -> main.findViewById(R.id.btnAction).isShown());
        main.findViewById(R.id.btnAction).performClick();
        // Choosing the pickup address leads to the navigator sheet. The picker is returned only
        // once its "Other map" row is shown, so callers can use the fragment's view.
        tapRow(main, "pick_order_address", "Main st 1");
        StandIn.awaitMain(() -> shown(main, "pick_navigator", "Other map"));
        return main.getSupportFragmentManager().findFragmentByTag("pick_navigator");
    }

    /**
     * A sheet counts as shown only if the fragment under this tag exists, has a view, and that
     * view holds a TextView with exactly this text. The null checks come first, so find never gets
     * a null view.
     */
    private static boolean shown(FragmentActivity main, String tag, String row) {
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag(tag);
        return sheet != null && sheet.getView() != null && find(sheet.getView(), row) != null;
    }

    /**
     * Clicks the matching TextView itself, not any parent row, so the click relies on the text
     * view taking it.
     */
    private static void tapRow(FragmentActivity main, String tag, String row) {
        StandIn.awaitMain(() -> shown(main, tag, row));
        find(main.getSupportFragmentManager().findFragmentByTag(tag).requireView(), row).performClick();
    }

    /**
     * Depth-first search over children in index order, returning the first TextView whose whole
     * text equals text, or null if there is none. contentEquals compares characters, so styled
     * text matches by its plain characters.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickedNavigatorIsSentThePoint() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        navigatorPicker(main);

        // The expected string sends each coordinate through float and back to double before %f
        // formats it, so its sixth decimal matches the float value the app was given. Formatting
        // the double directly could differ in that decimal.
        tapRow(main, "pick_navigator", "Map app");
        // The point reaches the picker as floats (PickNavigatorFragmentArgs).
        assertEquals(String.format(Locale.ENGLISH, "geo:%f,%f", (double) 55.75f, (double) 37.61f), sentPoint());
    }

    /** The point of the navigator intent that the app sent last. */
    private static String sentPoint() {
        // Drains every intent started so far and keeps the last ACTION_VIEW one, skipping intents
        // with any other action. The queue is left empty. If no view intent was started, the test
        // fails.
        Intent sent = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                sent = next;
            }
        }
        assertNotNull(sent);
        return sent.getDataString();
    }

    @Test
    public void anotherPointPickedOnTheMapIsSentToTheNavigator() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        main.findViewById(R.id.tab_navigator).performClick();
        StandIn.awaitMain(Duration.ofMillis(100), () -> main.findViewById(R.id.btnAction).isShown());
        main.findViewById(R.id.btnAction).performClick();
        StandIn.awaitMain(() -> shown(main, "pick_order_address", "Main st 1"));

        // Chooses another point instead of the order's address. Started intents are drained until
        // one targets PickAddressActivity, so the loop needs that intent to have been started.
        main.getSupportFragmentManager().findFragmentByTag("pick_order_address").requireView().findViewById(R.id.pick_address_other).performClick();
        Intent request;
        do {
            request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!request.getComponent().getClassName().equals(PickAddressActivity.class.getName()));
        // Answers the map picker's request with 55.755, 37.62. The navigator sheet then opens for
        // that point.
        MapPoint.pick(main, request, 55.755, 37.62);

        tapRow(main, "pick_navigator", "Map app");
        assertEquals(String.format(Locale.ENGLISH, "geo:%f,%f", (double) 55.755f, (double) 37.62f), sentPoint());
    }

    @Test
    public void navigatorNotInstalledOffersTheChoiceAgain() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        Fragment picker = navigatorPicker(main);
        // From here on, starting an activity that nothing installed can handle throws instead of
        // being recorded. That makes the launch of "Other map" fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // The remember box is checked before choosing. After the failure the choice is still
        // expected to be offered again.
        picker.requireView().findViewById(R.id.pick_navigator_remember).performClick();
        tapRow(main, "pick_navigator", "Other map");
        StandIn.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Other map could not be opened", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Confirming reopens the navigator sheet. The wait requires a new fragment under the same
        // tag, not the old picker instance.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.awaitMain(() -> shown(main, "pick_navigator", "Map app")
                && main.getSupportFragmentManager().findFragmentByTag("pick_navigator") != picker);
    }
}
