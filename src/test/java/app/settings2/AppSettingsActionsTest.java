/*
 * Builds AppSettingsActions with only its compact-orders enable and disable lazies filled and
 * every other slot returning null. It then taps the CompactOrders switch twice, reading the stored
 * preference after each tap and the cache at the end.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Collections;

import cache.CacheStore;
import compactorders.DisableOrdersCompact;
import compactorders.EnableOrdersCompact;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import orders.OrdersCompactCache;
import orders.OrdersCompactPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.PreferencesStore;

/** A tapped switch stores the opposite of what it showed (the value passed is the switch's state before the tap). */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsActionsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aTappedSwitchStoresTheOppositeOfWhatItShowed() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        OrdersCompactPreferences stored = new OrdersCompactPreferences(new PreferencesStore(context, Collections.emptyList()));
        OrdersCompactCache cache = new OrdersCompactCache(new CacheStore());
        // One raw Lazy that returns null is reused for every slot this test does not touch.
        @SuppressWarnings("rawtypes") dagger.Lazy none = () -> null;
        // The 11th and 12th of the 28 arguments are the enable and disable lazies; both share the
        // same preferences and cache, so either action's write is visible to the reads below.
        AppSettingsActions actions = new AppSettingsActions(none, none, none, none, none, none, none, none, none, none,
                () -> new EnableOrdersCompact(stored, cache), () -> new DisableOrdersCompact(stored, cache),
                none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none);

        // false means the switch showed off before the tap, so the action turns compact orders on
        // and the stored value becomes true.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> actions.applyAction(SettingsSwitch.CompactOrders, false, c));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> stored.get(c)));
        // This time the switch showed on, so the disable action runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> actions.applyAction(SettingsSwitch.CompactOrders, true, c));
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> stored.get(c)));
        // The cache is checked only at the end; it must follow the last write and read false.
        assertEquals(false, cache.get());
    }
}
