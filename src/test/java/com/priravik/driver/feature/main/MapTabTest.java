/*
 * Tests run the whole app through AppLauncher: the server starts once for the class, each test
 * signs in and grants permissions before launching, and the server restarts after each test.
 * Orders are posted with dispatch before the main activity is launched, so they are present when
 * the map tab first loads. mapTab opens the tab and returns the MapModel behind its MapView;
 * assertions read the camera and the GeoJSON sources of the model's style. Every wait goes through
 * StandIn.awaitMain with STEP.
 */
package com.priravik.driver.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import com.priravik.driver.R;

import launcher.AppLauncher;
import mapview.MapModel;
import mapview.MapView;
import order.StandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;
import org.robolectric.RobolectricTestRunner;

/**
 * The map tab from the app's start (on the map renderer's stand-in): the camera follows the phone's
 * position; the driver's accepted order at its pick-up point with the camera on it, beside the other
 * orders on offer; the nearest order's button takes the camera to an order out of sight.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {
    /** The map tab's updates wait for their debounce and period on the main looper's clock. */
    private static final Duration STEP = Duration.ofMillis(100);

    /**
     * Started once for all tests of the class; stopped once in stopServer.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @Before
    public void signIn() throws Exception {
        // Sign-in and permissions come before each launch, so the app opens signed in and may read
        // the position.
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
    }

    @After
    public void restartServer() throws Exception {
        // A restart after each test, so orders and menu settings posted in one test do not meet
        // the next test's launch.
        AppLauncher.restartServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    private static void dispatch(String title, double latitude, double longitude, boolean free) throws Exception {
        // The title goes between quotes as it is, so it must hold no quote or backslash. The
        // destination (Park av 5 at 55.76, 37.64) and the price 350 are the same for every order;
        // for example, dispatch("Main st 1", 55.75, 37.61, false) posts {"Free": false, "Pickup":
        // {"Title": "Main st 1", "Latitude": 55.75, "Longitude": 37.61}, ...}.
        AppLauncher.post("dispatcher/orders", "{\"Free\": " + free + ", \"Pickup\": {\"Title\": \"" + title + "\", \"Latitude\": " + latitude
                + ", \"Longitude\": " + longitude + "}, \"Destination\": {\"Title\": \"Park av 5\", \"Latitude\": 55.76,"
                + " \"Longitude\": 37.64}, \"Price\": 350}");
    }

    private static MapModel mapTab(FragmentActivity main) {
        // Tapping the navigator tab shows the map; the model is read from the vMap view after the
        // tap.
        main.findViewById(R.id.tab_navigator).performClick();
        return ((MapView) main.findViewById(R.id.vMap)).getMap();
    }

    private static Point point(FeatureCollection features, int index) {
        // The cast holds only for point features; any other geometry would throw
        // ClassCastException.
        return (Point) features.features().get(index).geometry();
    }

    @Test
    public void aFixGivenToThePhoneMovesTheCameraToIt() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        MapModel map = mapTab(main);
        AppLauncher.givePosition(55.79, 37.47);

        // Both coordinates must match within 1e-9, so the camera must stand on the fix itself, not
        // just near it.
        StandIn.awaitMain(STEP, () -> map.getCameraPosition().target != null
                && Math.abs(map.getCameraPosition().target.getLatitude() - 55.79) < 1e-9
                && Math.abs(map.getCameraPosition().target.getLongitude() - 37.47) < 1e-9);
    }

    @Test
    public void acceptedOrderShowsAtItsPickUpPointWithTheCameraOnIt() throws Exception {
        // The menu setting is posted before the orders, so it is in force when the first order is
        // dispatched.
        AppLauncher.post("SelectMenuItem", "{\"Id\": \"AutoAssign\", \"Value\": \"1\"}");
        dispatch("Main st 1", 55.75, 37.61, false);
        dispatch("Side st 2", 55.7501, 37.6101, true); // on offer to any driver: no offer's screen opens over the map
        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();

        MapModel map = mapTab(main);
        // The "To the client" text shows that the first order reached the app as the driver's own
        // order.
        StandIn.awaitMain(STEP, () -> AppLauncher.texts(main).contains("To the client"));
        // The client marker's source id is built from the drawable's resource id, so it names the
        // source the map draws the pick-up point in.
        String client = "point-marker-" + drawables.R.drawable.ic_client_point;
        // Both sources are filled asynchronously, so the test waits until the client marker exists
        // and the offered orders' source holds at least one feature.
        StandIn.awaitMain(STEP, () -> map.getStyle().getGeoJson(client) != null
                && map.getStyle().getGeoJson("order-markers-source") != null
                && !map.getStyle().getGeoJson("order-markers-source").features().isEmpty());

        assertEquals(55.75, point(map.getStyle().getGeoJson(client), 0).latitude(), 1e-9);
        // The camera is checked to 0.01 degrees, looser than the marker's 1e-9, so it only has to
        // be near the pick-up point.
        assertEquals(55.75, map.getCameraPosition().target.getLatitude(), 0.01);
        assertEquals(37.61, map.getCameraPosition().target.getLongitude(), 0.01);
        // The only offered feature is the second order dispatched, so its order-id is "2"; ids and
        // prices are stored as string properties.
        Feature offered = map.getStyle().getGeoJson("order-markers-source").features().get(0);
        assertEquals("2", offered.getStringProperty("order-id"));
        assertEquals("350", offered.getStringProperty("price"));
    }

    @Test
    public void nearestOrderButtonTakesTheCameraToTheOrderOutOfSight() throws Exception {
        // A free order on offer and no accepted one, so the camera has no order to follow and the
        // button is needed.
        dispatch("Main st 1", 55.75, 37.61, true);
        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();

        MapModel map = mapTab(main);
        // The button appears only after the app has loaded the order, so the test waits until it
        // is shown before tapping it.
        StandIn.awaitMain(STEP, () -> main.findViewById(R.id.bNavigateToNearestOrder).isShown());
        main.findViewById(R.id.bNavigateToNearestOrder).performClick();
        StandIn.awaitMain(STEP, () -> map.getStyle().getGeoJson("order-markers-source") != null
                && !map.getStyle().getGeoJson("order-markers-source").features().isEmpty());

        // After the tap, the camera stands exactly on the order's pick-up point.
        assertEquals(55.75, map.getCameraPosition().target.getLatitude(), 1e-9);
        assertEquals(37.61, map.getCameraPosition().target.getLongitude(), 1e-9);
        assertEquals(55.75, point(map.getStyle().getGeoJson("order-markers-source"), 0).latitude(), 1e-9);
        // Once the order is in sight, the button is hidden again.
        assertFalse(main.findViewById(R.id.bNavigateToNearestOrder).isShown());
    }
}
