package app.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import G7.SessionRepository;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;

import com.priravik.driver.R;

import launcher.AppLauncher;

import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import parameters.GetSystemParameter;

/**
 * The analytics pipeline from the app's start: an event that the app logs on the driver's way (the
 * MENU tab opened) and the timing of a server call that the server asks to track (the tab's GetMenu,
 * on the app's HTTP client) are stored, sent in a batch with the session, and received by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPipelineTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theAppsEventsAndItsTimedServerCallsReachTheStandIn() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        AppLauncher.post("dispatcher/parameters", "{\"TRACK_REQUEST_ACTION_LIST\": \"GetMenu\"}");

        FragmentActivity main = (FragmentActivity) AppLauncher.launch().get();
        GetSystemParameter parameters = ((DaggerAppComponent) ComponentLocator.locate(main)).getSystemParameters();
        StandIn.awaitMain(() -> parameters.get("TRACK_REQUEST_ACTION_LIST") != null);
        main.findViewById(R.id.tab_menu).performClick();

        String received = AppLauncher.awaitAnalytics(events -> events.contains("\"Name\":\"bMenuTabOpen\"")
                && events.contains("\"name\":\"/GetMenu\""));
        assertTrue(received, received.contains("\"Name\":\"bMenuTabOpen\""));
        assertTrue(received, received.matches("(?s).*\"Name\":\"request\",\"Time\":\\d+,\"Params\":\\{\"name\":\"/GetMenu\","
                + "\"method\":\"GET\".*?\"is_success\":\"true\",\"status_code\":\"200\".*"));
        // The session's pseudo UUID is the device's, never the driver's session token.
        assertTrue(received, received.matches("(?s).*\"pseudo_uuid\":\"[0-9a-f-]{36}\".*"));
        assertFalse(received, received.contains(new SessionRepository(RuntimeEnvironment.getApplication()).getToken()));
        assertTrue(received, received.matches("(?s).*\"Session\":\\{\"Id\":\"[0-9a-f-]{36}\",\"Params\":\\{[^}]*\"user_id\".*"));
    }
}
