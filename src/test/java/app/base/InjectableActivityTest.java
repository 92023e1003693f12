/*
 * Checks that an activity built on InjectableActivity turns messages posted on an EventChannels
 * instance into toasts, both as literal text and as a string resource id. The channel is handed to
 * the activity before setup runs, and the main looper is drained after each post so the toast
 * exists before it is read.
 */
package app.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.events.EventChannels;

import com.priravik.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A screen on the base shows what the app posts on its toast channel. */
@RunWith(RobolectricTestRunner.class)
public class InjectableActivityTest {

    /**
     * A bare subclass gives Robolectric something concrete to build; it only adds a theme.
     */
    public static class Screen extends InjectableActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is already in place when the base
            // creates the screen.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void toastsPostedOnTheChannelAreShownByTheScreen() {
        EventChannels channels = new EventChannels();
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        // Injected into the built but not yet created activity, so the toast controller exists
        // before setup runs onCreate and the later lifecycle steps.
        ActivityInjector.injectToastController(controller.get(), channels);
        Screen screen = controller.setup().get();

        channels.postMessage("Order taken");
        ShadowLooper.idleMainLooper();
        assertEquals("Order taken", ShadowToast.getTextOfLatestToast());

        // An int post is taken as a string resource id, so the expected text is resolved from the
        // same resources the screen uses.
        channels.postInt(R.string.no_active_order);
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.no_active_order), ShadowToast.getTextOfLatestToast());
    }
}
