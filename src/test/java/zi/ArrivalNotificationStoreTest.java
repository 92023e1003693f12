/*
 * Builds the arrival-button store through MainPreferencesEffect from the application's Dagger
 * graph, dispatches one click, and reads the resulting state once the main looper has run.
 */
package zi;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;
import mvi.FeedbackTypesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The status panel's arrival button, built from the app graph: a tap with no current order leaves it disabled and hidden. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalNotificationStoreTest {
    @Test
    public void aTapWithNoOrderDisablesTheButton() {
        Application app = RuntimeEnvironment.getApplication();
        DaggerAppComponent graph = (DaggerAppComponent) ComponentLocator.locate(app);
        FeedbackTypesStore store = new MainPreferencesEffect(app, graph.getArrivalNotificationViewModelFactory()).create();

        store.dispatch(ArrivalNotificationIntent.UserAction.Click.INSTANCE);
        // Idling the main looper lets the dispatched click be handled before the state is read.
        shadowOf(Looper.getMainLooper()).idle();

        ItemDetails state = (ItemDetails) store.getStates().getValue();
        assertFalse(state.isArrivalNotificationEnabled());
        // Visibility is read through MainPreferencesEvent's helper over the state.
        assertFalse(MainPreferencesEvent.isArrivalNotificationVisible(state));
        // Disposes of the store once the checks are done.
        store.dispose();
    }
}
