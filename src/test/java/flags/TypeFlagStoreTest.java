/*
 * Checks that a flag set through TypeFlagStore is kept in the shared preferences named "flags". It
 * also checks that the flag applies only to its own PreferenceKey.
 */
package flags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import keys.PreferenceKey;
import preferences.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypeFlagStoreTest {
    @Test
    public void aFlagSetStaysSetForItsTypeOnly() {
        Context context = RuntimeEnvironment.getApplication();
        TypeFlagStore store = new TypeFlagStore(new PreferencesManager(context.getSharedPreferences("flags", Context.MODE_PRIVATE)));
        assertFalse(store.isSet(PreferenceKey.AUTO));
        store.setFlag(PreferenceKey.AUTO);

        // A second store over the same preferences file sees the flag, so the value lives in
        // SharedPreferences and not in the first instance.
        TypeFlagStore reopened = new TypeFlagStore(new PreferencesManager(context.getSharedPreferences("flags", Context.MODE_PRIVATE)));
        assertTrue(reopened.isSet(PreferenceKey.AUTO));
        // A key never set reads as false.
        assertFalse(reopened.isSet(PreferenceKey.ALONG_WAY_ORDER));
    }
}
