package app.orderstate;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import app.di.DaggerAppComponent;

import com.priravik.driver.DriverApp;

import launcher.AppLauncher;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import systemproblem.SystemProblem;
import systemproblem.SystemProblemManager;

/**
 * From the app's start, with the driver on line: a change of the location providers checks the
 * device's problems at once, and while the driver is loaded they are checked again every 5 minutes
 * (a network lost without a word is found then).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverNetworkStateMonitorTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void theLocationProvidersAndThePeriodicCheckFeedTheSystemProblems() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        AppLauncher.launch();
        Application app = RuntimeEnvironment.getApplication();
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) app).getComponent();
        // The periodic check runs only while the driver is loaded, so the test waits for that
        // before changing anything.
        StandIn.awaitMain(() -> graph.getSetDriverLoadedState().getLoaded().getValue());
        SystemProblemManager manager = graph.getSystemProblemManager();
        // The run starts with a network, so a NO_NETWORK found later comes from the test's own
        // change.
        assertFalse(manager.getProblems().getValue().contains(SystemProblem.NO_NETWORK));

        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        // Changing the shadow alone sends nothing; the broadcast is what starts the check.
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        StandIn.awaitMain(() -> manager.getProblems().getValue().contains(SystemProblem.LOCATION_OFF));

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // No broadcast goes out for this change, so only the periodic check can find it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Allowed up to 30 seconds, longer than the other waits, because this result comes from
        // the periodic check.
        StandIn.awaitMain(Duration.ofSeconds(30), () -> manager.getProblems().getValue().contains(SystemProblem.NO_NETWORK));
    }
}
