/*
 * Checks that createExtrasIntent puts each pair into the intent as an extra, and that the app's
 * string resources resolve under Robolectric.
 */
package intent.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.priravik.driver.R;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's set-up under Robolectric: first-commit code on Android's classes, and the packaged resources. */
@RunWith(RobolectricTestRunner.class)
public class IntentExtensionsTest {
    @Test
    public void extrasReachTheIntentAndResourcesLoad() {
        @SuppressWarnings("unchecked")
        Intent intent = IntentExtensionsKt.createExtrasIntent(new Pair[] {new Pair<>("order_id", "42")});
        assertEquals("42", intent.getStringExtra("order_id"));
        // With no pairs the intent carries no extras bundle, so getExtras returns null.
        assertNull(IntentExtensionsKt.createExtrasIntent(new Pair[0]).getExtras());
        assertEquals("Driver", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
