package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priravik.driver.R;
import com.priravik.driver.ui.activities.MainActivity.MainTab;

import launcher.AppLauncher;
import order.StandIn;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen's tabs from the app's start: with an order that the dispatcher gave the driver,
 * INFO shows the current order's tab with its status panel; NAVIGATOR shows the map tab. Without an
 * order the screen opens on NAVIGATOR, INFO is refused, and HIDE_ORDER_LIST takes the GROUPS tab away.
 * The OTHER tab's badge counts the chats' unread messages and the unshown notifications (app.main.ZonePreferences).
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void infoShowsTheOrdersStatusPanelAndNavigatorTheMap() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        // Auto-assignment is turned on before the order is posted, so the order posted next
        // becomes the driver's current order.
        AppLauncher.post("SelectMenuItem", "{\"Id\": \"AutoAssign\", \"Value\": \"1\"}");
        // The server's reply is kept so the order's id can be read for the cancel at the end.
        String order = AppLauncher.post("dispatcher/orders", "{\"Pickup\": {\"Title\": \"Main st 1\", \"Latitude\": 55.75, \"Longitude\": 37.61},"
                + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350}");

        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        BottomNavigationView tabs = main.findViewById(R.id.main_tabs);
        // Waits until the order is on screen before clicking INFO, since INFO is refused while
        // there is no order.
        StandIn.awaitMain(() -> AppLauncher.texts(main).contains("To the client"));
        main.findViewById(R.id.tab_info).performClick();
        // The status panel counts as shown once the main action button exists and is visible and
        // the pickup title appears among the screen's texts.
        StandIn.awaitMain(() -> shown(main, MainTab.INFO) && main.findViewById(R.id.btnMainAction) != null
                && main.findViewById(R.id.btnMainAction).isShown()
                && AppLauncher.texts(main).stream().anyMatch(text -> text.contains("Main st 1")));
        assertEquals(R.id.tab_info, tabs.getSelectedItemId());

        main.findViewById(R.id.tab_navigator).performClick();
        StandIn.awaitMain(() -> shown(main, MainTab.NAVIGATOR));
        assertFalse(shown(main, MainTab.INFO));
        assertTrue(main.findViewById(R.id.vMap).isShown());
        // The regex keeps only the digits after "OrderId" in the JSON reply, so a reply like
        // {"OrderId": 42, ...} gives 42; the order is cancelled so it does not stay current for
        // the next test on the shared server.
        AppLauncher.get("CancelOrder?ID=" + order.replaceAll("(?s).*\"OrderId\"\\s*:\\s*(\\d+).*", "$1"));
    }

    @Test
    public void withoutAnOrderInfoIsRefusedAndTheHiddenOrderListHasNoTab() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        // Auto-assignment is off and no order is posted, so neither condition that would bring
        // back the hidden order list holds.
        AppLauncher.post("SelectMenuItem", "{\"Id\": \"AutoAssign\", \"Value\": \"0\"}");
        AppLauncher.post("dispatcher/parameters", "{\"HIDE_ORDER_LIST\": \"1\"}");

        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        BottomNavigationView tabs = main.findViewById(R.id.main_tabs);
        // The GROUPS item stays in the menu but is hidden, so its visibility is what gets checked.
        StandIn.awaitMain(() -> shown(main, MainTab.NAVIGATOR) && !tabs.getMenu().findItem(R.id.tab_groups).isVisible());

        main.findViewById(R.id.tab_info).performClick();
        // The click is refused: the selection stays on NAVIGATOR and the toast says why.
        StandIn.awaitMain(() -> tabs.getSelectedItemId() == R.id.tab_navigator && shown(main, MainTab.NAVIGATOR));
        assertEquals("There is no active order", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOtherTabCountsTheChatsUnreadMessagesAndTheUnshownNotifications() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        AppLauncher.post("dispatcher/chats", "{\"DialogId\": \"1\", \"Text\": \"Fuel is cheaper today\"}");
        AppLauncher.post("dispatcher/chats", "{\"DialogId\": \"1\", \"Text\": \"At station 4\"}");
        AppLauncher.post("dispatcher/chats", "{\"DialogId\": \"2\", \"Text\": \"Who is near the airport?\"}");

        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        BottomNavigationView tabs = main.findViewById(R.id.main_tabs);
        // Three messages across two dialogs give 3, so the badge counts messages rather than
        // dialogs.
        StandIn.awaitMain(() -> tabs.getBadge(R.id.tab_other) != null && tabs.getBadge(R.id.tab_other).getNumber() == 3);

        // A notification that the list has not shown yet adds to it once the count is asked again (every minute).
        AppLauncher.post("dispatcher/messages", "{\"Title\": \"Fuel\", \"Message\": \"Discount\", \"ShowType\": \"Notification\"}");
        StandIn.awaitMain(Duration.ofSeconds(5), () -> tabs.getBadge(R.id.tab_other).getNumber() == 4);
    }

    private static boolean shown(FragmentActivity activity, MainTab tab) {
        // Each tab's fragment is found under the tab enum constant's name as its tag.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab.name());
        // isVisible alone is not enough: the fragment's root view must also exist and be VISIBLE.
        return fragment != null && fragment.isVisible() && fragment.getView() != null && fragment.getView().getVisibility() == View.VISIBLE;
    }
}
