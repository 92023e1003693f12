package com.quararo.edit_route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.priravik.driver.R;
import com.priravik.feature.pick_address.ui.MapPoint;
import com.priravik.feature.pick_address.ui.PickAddressActivity;

import launcher.AppLauncher;
import order.OrderFlowTest;
import order.OrderPanelsTest;
import order.StandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The route of the driver's order edited from the app's start, the screen opened as the order's
 * "start waiting" action opens it (StartWaitingClick's retry dialog): a point picked on the map is
 * added and moved up, and the route saved at the stand-in; a route of one point is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EditRouteTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @Before
    public void olderPanel() throws Exception {
        AppLauncher.post("dispatcher/parameters", "{\"NEW_LOGIC_STATUS_PANEL_ENABLED\": \"0\"}");
    }

    @After
    public void restartServer() throws Exception {
        AppLauncher.restartServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    /**
     * The route screen over the main screen, its points loaded: on a trip, the order's "start waiting"
     * action, then its retry dialog's confirm (the stand-in's NEED_ADD_INTERMEDIATE_POINT_WHEN_START_WAIT
     * is "0", so no location check passes).
     */
    private static Activity editRoute() throws Exception {
        FragmentActivity main = OrderFlowTest.start();
        long id = OrderFlowTest.dispatch();
        View info = OrderPanelsTest.arrived(main, id);
        OrderFlowTest.tap(info, R.id.primaryButton, main.getString(R.string.go_button));
        OrderFlowTest.awaitState(id, "IN_PROGRESS");
        OrderPanelsTest.action(main, info, R.string.action_start_wait);
        OrderPanelsTest.confirm(null);
        Activity screen = OrderFlowTest.awaitStarted(EditRouteActivity.class);
        StandIn.awaitMain(() -> rows(screen).getChildCount() == 2);
        return screen;
    }

    private static ViewGroup rows(Activity screen) {
        return screen.findViewById(R.id.edit_route_waypoints);
    }

    @Test
    public void pointPickedOnTheMapIsAddedMovedUpAndTheRouteSaved() throws Exception {
        Activity screen = editRoute();
        assertTrue(AppLauncher.texts(screen).containsAll(java.util.List.of("Main st 1", "Park av 5")));

        screen.findViewById(R.id.edit_route_add).performClick();
        MapPoint.pick(screen, OrderFlowTest.awaitIntent(PickAddressActivity.class), 55.755, 37.62);
        StandIn.awaitMain(() -> rows(screen).getChildCount() == 3);

        rows(screen).getChildAt(2).findViewById(R.id.waypoint_up).performClick();
        screen.findViewById(R.id.edit_route_save).performClick();
        StandIn.awaitMain(screen::isFinishing);

        assertEquals("[{\"MainAddress\":\"Main st 1\",\"PointType\":\"ADDRESS\"},"
                        + "{\"MainAddress\":\"55.755000, 37.620000\",\"PointType\":\"LAT_LON\"},"
                        + "{\"MainAddress\":\"Park av 5\",\"PointType\":\"ADDRESS\"}]",
                AppLauncher.get("api/v1/order/1/waypoints"));
    }

    @Test
    public void routeOfOnePointIsRefused() throws Exception {
        Activity screen = editRoute();

        rows(screen).getChildAt(0).findViewById(R.id.waypoint_remove).performClick();
        screen.findViewById(R.id.edit_route_save).performClick();
        StandIn.awaitMain(() -> "A route needs at least two points".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(screen.isFinishing());
        assertTrue(AppLauncher.get("api/v1/order/1/waypoints").contains("Main st 1"));
    }
}
