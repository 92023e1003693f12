/*
 * Turns compact orders on through EnableOrdersCompact against a real PreferencesStore and
 * CacheStore under Robolectric. It then builds UserSettingsUploader by hand from the same provider
 * factories the wizard component uses, and runs uploadSettings. The upload is read back from
 * EventLog's last entry, whose label holds the whole settings JSON. The uploader gets fresh
 * CacheStores, so cCompactView can only be 1 if the value was read from the stored preference.
 */
package app.providers;

import javax.inject.Provider;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import analytics.Analytics;
import analytics.EventLog;
import app.map.settings.MapSettingsProvider;
import app.map.settings.ZoomControlsCacheProvider;
import app.map.settings.ZoomControlsPreferencesProvider;
import app.sound.CacheStoreProvider;
import app.sound.EnabledVoiceCacheProvider;
import app.sound.LocalMemoryProvider;
import app.sound.PairSoundProvider;
import app.sound.PreferencesStoreProvider;
import app.sound.RepositoryPairProvider2;
import app.sound.VibrateSettingProvider;
import app.sound.VoiceCommandsSettingsProvider;
import app.sound.VolumePreferencesProvider;
import cache.CacheStore;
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

/** A setting turned on is stored and goes out with the user settings that the permissions wizard sends. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsUploadTest {

    @Test
    public void aSettingTurnedOnIsStoredAndUploaded() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // A single PreferencesStore is shared by the enable step and the uploader, so a value
        // written by one is visible to the other.
        PreferencesStore store = new PreferencesStore(context, Collections.emptyList());
        // This provider hands every factory below the same store instance.
        Provider<Object> prefs = () -> store;
        // This cache is used by the enable step only; the uploader's providers create new
        // CacheStores.
        CacheStore cacheStore = new CacheStore();

        // EnableOrdersCompact writes both the preference and its cache.
        EnableOrdersCompact enable = new EnableOrdersCompact(new OrdersCompactPreferences(store), new OrdersCompactCache(cacheStore));
        // runBlocking calls the suspend invoke from Java: the lambda receives the continuation c
        // and passes it on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> enable.invoke(c));
        // the stored value, read through a fresh cache (as after a restart)
        UserSettingsUploader uploader = uploader(prefs, () -> new CacheStore(), new Analytics());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> uploader.uploadSettings(c));

        // EventLog.INSTANCE is a process-wide singleton that keeps entries from earlier work, so
        // only the last entry, taken to be the upload's event, is checked.
        List<EventLog.Entry> entries = EventLog.INSTANCE.entries();
        EventLog.Entry sent = entries.get(entries.size() - 1);
        assertEquals("userSettings", sent.name);
        // The label is compared as one exact string, so key order, number formatting such as 1
        // versus 1.0, and every key name must match. cCompactView is the one value the test set;
        // every other key holds whatever the empty store and fresh caches produce.
        assertEquals("{\"cButtonScale\":1,\"cConfigOfflineMapUse\":0,\"cNightScreen\":0,\"cButtonDay\":0,\"cAutoScreen\":0,"
                + "\"cTextSize\":1.0,\"cCompactView\":1,\"cVolume\":100,\"cVibration\":1,\"cResponseWithVoice\":1,\"cWidget\":0,"
                + "\"cButtonAction\":1,\"cButtonDa \":0,\"cIlluminat\":0,\"sSip\":1,\"cAlarm\":0,\"cScreenFlicker\":1}",
                sent.params.get("label"));
    }

    /** The uploader as the permissions wizard's component (DaggerWizardComponent) builds it. */
    private static UserSettingsUploader uploader(Provider<Object> prefs, Provider<Object> cache, Analytics analytics) {
        // The arguments are positional and must follow the factory's create signature. Many of
        // them share types, so swapping two of them still compiles but feeds the wrong setting.
        // Each feature gets a source built on prefs and a module built on cache, and get builds
        // one uploader.
        return SettingsScreenProvider.create(() -> analytics,
                MapSettingsProvider.create(ZoomControlsPreferencesProvider.create(prefs), ZoomControlsCacheProvider.create(cache)),
                theme.ThemeRepositoryFactory.create(theme.ThemeSourceFactory.create(prefs)),
                units.UnitsRepositoryFactory.create(units.UnitsSourceFactory.create(prefs), units.UnitsModuleFactory.create(cache)),
                traffic.TrafficRepositoryFactory.create(traffic.TrafficSourceFactory.create(prefs), traffic.TrafficModuleFactory.create(cache)),
                nightmode.NightModeRepositoryFactory.create(nightmode.NightModeSourceFactory.create(prefs), nightmode.NightModeModuleFactory.create(cache)),
                mapstyle.MapStyleRepositoryFactory.create(mapstyle.MapStyleSourceFactory.create(prefs), mapstyle.MapStyleModuleFactory.create(cache)),
                brightness.BrightnessRepositoryFactory.create(brightness.BrightnessSourceFactory.create(prefs), brightness.BrightnessModuleFactory.create(cache)),
                lanes.LanesRepositoryFactory.create(lanes.LanesSourceFactory.create(prefs), lanes.LanesModuleFactory.create(cache)),
                RepositoryPairProvider2.create(VolumePreferencesProvider.create(prefs), CacheStoreProvider.create(cache)),
                LocalMemoryProvider.create(PreferencesStoreProvider.create(prefs), VibrateSettingProvider.create(cache)),
                PairSoundProvider.create(VoiceCommandsSettingsProvider.create(prefs), EnabledVoiceCacheProvider.create(cache)),
                speedlimit.SpeedLimitRepositoryFactory.create(speedlimit.SpeedLimitSourceFactory.create(prefs), speedlimit.SpeedLimitModuleFactory.create(cache)),
                routing.RoutingRepositoryFactory.create(routing.RoutingSourceFactory.create(prefs), routing.RoutingModuleFactory.create(cache)),
                language.LanguageRepositoryFactory.create(language.LanguageSourceFactory.create(prefs), language.LanguageModuleFactory.create(cache)),
                notifications.NotificationsRepositoryFactory.create(notifications.NotificationsSourceFactory.create(prefs), notifications.NotificationsModuleFactory.create(cache)))
                .get();
    }
}
