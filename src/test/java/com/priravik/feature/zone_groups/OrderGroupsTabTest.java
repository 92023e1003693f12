package com.priravik.feature.zone_groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.priravik.driver.feature.order.detail.OrderDetailActivity;
import com.priravik.feature.order_list.list.ui.OrderListActivity;
import com.priravik.feature.zone_groups.zone_groups_list.ui.OrderGroupsFragment;
import com.priravik.feature.zone_groups.zone_groups_sort.ui.SortZonesActivity;

import java.util.ArrayList;
import java.util.List;

import launcher.AppLauncher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The GROUPS tab from the app's start: signed in, with two orders that the dispatcher put on offer,
 * the tab's fragment is hosted in the main screen as FragmentRoutes' injector fills it (until the
 * main screen hosts its tabs). Its groups show, a zone opens the list of its orders, an order there
 * opens its details, a hidden group hides its items, and the zones keep the order that their sort
 * screen leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderGroupsTabTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theGroupsListTheOrdersOnOfferAndKeepTheZonesOrder() throws Exception {
        AppLauncher.grantPermissions();
        AppLauncher.signIn();
        // Two orders at different points. The assertions below expect one in the Center zone and
        // one in North, with Main st 1 in Center.
        dispatch("Main st 1", 55.75, 37.61);
        dispatch("Oak st 9", 55.80, 37.60);
        ActivityController<? extends Activity> launched = AppLauncher.launch();
        FragmentActivity main = (FragmentActivity) launched.get();
        main.findViewById(com.priravik.driver.R.id.tab_groups).performClick();
        // The tab's fragment is attached under the tag "GROUPS" only after the click is handled,
        // so it is looked up after this wait.
        StandIn.awaitMain(() -> main.getSupportFragmentManager().findFragmentByTag("GROUPS") != null);
        OrderGroupsFragment tab = (OrderGroupsFragment) main.getSupportFragmentManager().findFragmentByTag("GROUPS");
        StandIn.awaitMain(() -> rows(tab).contains("Zones"));
        // With every group's switch off, only the four headers show; switches are left out by
        // collect.
        assertEquals(List.of("Orders", "Tariffs", "Zones", "Sort"), rows(tab));

        switchOf(tab, "Orders").setChecked(true);
        switchOf(tab, "Zones").setChecked(true);
        StandIn.awaitMain(() -> rows(tab).contains("Center"));
        // Switched on, each group lists its items with their counts. Both orders are Economy, so
        // All orders 2, Economy 2, Comfort 0. The zones read Center 1, North 1, South 0.
        assertEquals(List.of("Orders", "Tariffs", "All orders", "2", "Economy", "2", "Comfort", "0",
                "Zones", "Sort", "Center", "1", "North", "1", "South", "0"), rows(tab));

        // The Center zone's list must hold only Main st 1, since Oak st 9 lies in another zone.
        Activity list = open(row(tab, "Center"), OrderListActivity.class);
        StandIn.awaitMain(() -> AppLauncher.texts(list).contains("Main st 1 -> Park av 5"));
        assertFalse(AppLauncher.texts(list).contains("Oak st 9 -> Park av 5"));
        // The detail screen opened from a zone's list carries the source "LIST" and the zone's id
        // "center".
        Intent details = started(() -> row(list, "Main st 1 -> Park av 5").performClick(), OrderDetailActivity.class);
        assertEquals("LIST", details.getStringExtra("order_source"));
        assertEquals("center", details.getStringExtra("zone_id"));

        Activity sort = open(row(tab, "Sort"), SortZonesActivity.class);
        ((ViewGroup) sort.findViewById(R.id.sort_zones_list)).getChildAt(0).findViewById(R.id.sort_zone_down).performClick();
        List<String> sorted = AppLauncher.texts(sort);
        assertTrue(sorted.indexOf("North") < sorted.indexOf("Center") && sorted.indexOf("Center") < sorted.indexOf("South"));
        sort.finish();
        // Pausing and resuming the main screen makes the tab show the order that the sort screen
        // saved.
        launched.pause().resume();
        // The check indexOf("North") >= 0 keeps a missing North, whose index is -1, from passing
        // as "before Center".
        StandIn.awaitMain(() -> rows(tab).indexOf("North") >= 0 && rows(tab).indexOf("North") < rows(tab).indexOf("Center"));

        // Switching Zones off hides its items only; the tariff group's items such as "All orders"
        // stay.
        switchOf(tab, "Zones").setChecked(false);
        StandIn.awaitMain(() -> !rows(tab).contains("Center"));
        assertTrue(rows(tab).contains("All orders"));
    }

    /** An order on offer to any driver (Free): the groups count it, and no offer's screen opens over the tab. */
    private static void dispatch(String pickup, double latitude, double longitude) throws Exception {
        // Builds the order JSON by concatenation, so doubles print through Double.toString, for
        // example 55.75. The price and destination are the same for every call.
        String order = "{\"Pickup\": {\"Title\": \"" + pickup + "\", \"Latitude\": " + latitude + ", \"Longitude\": " + longitude + "},"
                + " \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76, \"Longitude\": 37.64}, \"Price\": 350, \"Free\": true}";
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("server.url") + "dispatcher/orders")
                .post(RequestBody.create(order, MediaType.get("application/json"))).build()).execute().close();
    }

    /** The texts of the tab's rows, top to bottom. */
    private static List<String> rows(OrderGroupsFragment tab) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = tab.requireView().findViewById(R.id.order_groups_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so the items of a hidden
        // group drop out of rows.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Switches subclass TextView, so they are excluded here; otherwise their labels would mix
        // with the row texts. Empty texts are skipped as well.
        if (view instanceof TextView && !(view instanceof CompoundButton) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The row (the view under the list) that shows the text, or the text's own view for a button. */
    private static View row(OrderGroupsFragment tab, String text) {
        // Searches only under the groups list, so a matching text elsewhere on the tab is not
        // found.
        return find(tab.requireView().findViewById(R.id.order_groups_list), text);
    }

    private static View row(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search in child order, returning the first match. A clickable text view is
     * returned itself; otherwise its parent group, the row, is returned so that the row's click
     * handler runs. A view that is not a ViewGroup is never tested itself, so a bare TextView
     * passed in returns null.
     */
    private static View find(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                    return child.isClickable() ? child : group;
                }
                View found = find(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CompoundButton switchOf(OrderGroupsFragment tab, String group) {
        // The visibility switch sits inside the row that holds the group's title.
        return ((View) row(tab, group)).findViewById(R.id.order_group_visible);
    }

    /** The intent of the screen that the action starts (other screens that the app starts meanwhile aside). */
    private static Intent started(Runnable action, Class<? extends Activity> screen) {
        // Drains the intents recorded before the action, so those left over from earlier screens
        // cannot be mistaken for the one sought.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the app opened before (the offers' dialogs)
        }
        action.run();
        Intent intent;
        // Scans the intents the action started, discarding any of other screens until the
        // requested class appears.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError("no " + screen.getSimpleName() + " started");
    }

    private static Activity open(View view, Class<? extends Activity> screen) {
        // setup takes the screen through create, start and resume, so its views exist when the
        // activity is returned.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, started(view::performClick, screen)).setup();
        return controller.get();
    }
}
