package app.keepscreen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.WindowManager;

import app.di.DaggerAppComponent;

import com.priravik.driver.DriverApp;

import keepscreenon.DisableKeepScreenOn;
import keepscreenon.EnableKeepScreenOn;
import keepscreenon.KeepScreenOnCache;
import keepscreenon.KeepScreenOnPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import launcher.AppLauncher;
import order.StandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** From the app's start, a screen that resumes is kept on while the setting says so, and let go once it no longer does. */
@RunWith(RobolectricTestRunner.class)
public class KeepScreenOnControllerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppLauncher.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppLauncher.stopServer();
    }

    @Test
    public void aResumedScreenIsKeptOnWhileTheSettingIsOn() throws Exception {
        AppLauncher.signIn();
        AppLauncher.grantPermissions();
        ActivityController<? extends Activity> main = AppLauncher.launch();
        assertEquals(false, keptOn(main.get()));

        // The use cases are built over the same stores the running app reads, so the screen sees
        // the change they make.
        DaggerAppComponent graph = (DaggerAppComponent) ((DriverApp) RuntimeEnvironment.getApplication()).getComponent();
        EnableKeepScreenOn enable = new EnableKeepScreenOn(new KeepScreenOnPreferences(graph.getPreferencesStore()),
                new KeepScreenOnCache(graph.getCacheStore()));
        // runBlocking returns only after the setting has been written, so the checks below see it
        // stored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> enable.invoke(c));
        // Changing the setting alone leaves an already resumed window untouched.
        assertEquals(false, keptOn(main.get()));
        main.pause().resume();
        // Polled rather than asserted at once, because the flag may be set on the main thread
        // after resume returns.
        StandIn.awaitMain(() -> keptOn(main.get()));

        DisableKeepScreenOn disable = new DisableKeepScreenOn(new KeepScreenOnPreferences(graph.getPreferencesStore()),
                new KeepScreenOnCache(graph.getCacheStore()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> disable.invoke(c));
        main.pause().resume();
        StandIn.awaitMain(() -> !keptOn(main.get()));
    }

    private static boolean keptOn(Activity activity) {
        // Only the keep-screen-on bit is tested; other window flags are ignored.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
