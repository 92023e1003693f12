package app.di;

import app.account.AccountStore;
import app.account.CrashReporter;
import app.device.DeviceDetails;
import app.fares.CallsignSource;
import app.install.GetInstallSource;
import app.logging.Logger;
import app.metrics.AnalyticsClient;
import app.net.NetworkClient;
import app.push.DeviceInfo;
import app.remoteconfig.RemoteConfig;
import app.repository.SettingsRepository;
import app.ringtones.RingtoneCatalog;
import app.ringtones.RingtoneSelection;
import app.routes.MainPreferencesEffect;
import app.session.PreferenceProvider;
import app.session.SessionData;
import app.sound.IsCallingCache;
import app.sound.SoundUriCache;
import app.storage.PasswordSource;
import app.store.ConfigStore;
import app.tasks.TaskRunner;
import app.user.Resolver;

/**
 * Dependencies are looked up by getter name, not by type, and several names differ from their
 * return types. For example, getPrefs returns SoundUriCache and getRingtoneStore returns
 * IsCallingCache.
 */
public interface AppComponent extends MainPreferencesEffect {
    AnalyticsClient getAnalytics();

    CrashReporter getCrashReporter();

    CallsignSource getFareFilters();

    ConfigStore getConfigStore();

    AccountStore getAccountStore();

    DeviceDetails getDeviceInfo();

    DeviceInfo getTimeProvider();

    PasswordSource getDatabase();

    SettingsRepository getSettingsRepository();

    Resolver getLocalization();

    GetInstallSource getMetrics();

    NetworkClient getNetworkClient();

    RemoteConfig getRemoteConfig();

    /**
     * The ringtones component reads IsCallingCache through this getter.
     */
    IsCallingCache getRingtoneStore();

    RingtoneCatalog getRingtoneCatalog();

    SoundUriCache getPrefs();

    RingtoneSelection getRingtoneSelection();

    Logger getLogger();

    PreferenceProvider getPreferenceProvider();

    SessionData getUserSession();

    /**
     * The permissions component wraps this getter in a Lazy, so it is called at most once per
     * injected activity.
     */
    TaskRunner getTaskRunner();
}
