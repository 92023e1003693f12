/*
 * Puts a legacy vibrate=false into the "Preferences" SharedPreferences file, then builds
 * VibrationSettingsStore on a PreferencesStore given a VibratePreference. The first read is
 * expected to return the legacy value and remove the legacy key, and a later write must read back.
 */
package app.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class VibrationSettingsStoreTest {
    @Test
    public void legacyValueMovesIntoTheStoreAndAWrittenValueReadsBack() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences legacy = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // commit writes synchronously, so the legacy value is in place before the store is built.
        legacy.edit().putBoolean("vibrate", false).commit();
        VibrationSettingsStore settings = new VibrationSettingsStore(
                new PreferencesStore(context, Collections.singletonList(new VibrationSettingsStore.VibratePreference())));

        // The first read yields the legacy false, and that same read is expected to have removed
        // the key from the legacy file.
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.enableVibrate(c)));
        assertFalse(legacy.contains("vibrate"));

        // The written true must replace the migrated false on the next read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setVibrate(true, c));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.enableVibrate(c)));
    }
}
