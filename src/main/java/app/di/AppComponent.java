/*
 * Declares the application-wide set of shared objects that feature components draw on. Each
 * injector factory takes the component found for an activity, casts it to this type, and passes it
 * to a feature builder, whose providers call these getters when they need an object.
 */
package app.di;

import app.reporting.AccountStore;
import app.core.CrashReporter;
import callsign.CallsignSource;
import app.install.GetInstallSource;
import app.metrics.AnalyticsClient;
import app.push.DeviceInfo;
import app.remoteconfig.RemoteConfig;
import xa.SettingsRepository;
import app.ringtones.RingtoneCatalog;
import app.ringtones.RingtoneSelection;
import app.routes.MainPreferencesEffect;
import app.session.SessionRepository;
import app.session.SessionData;
import app.sound.IsCallingCache;
import app.sound.SoundUriCache;
import app.password.PasswordSource;
import app.configstore.ConfigStore;
import app.search.NavigationRouter;
import app.storage.LocalStore;
import app.tasks.TaskRunner;
import app.user.Resolver;

/**
 * Each accessor is a plain getter with no arguments. Feature components call these getters through
 * Dagger's checkNotNullFromComponent, so any getter they use must not return null, or injection
 * stops with a NullPointerException.
 */
public interface AppComponent extends MainPreferencesEffect {
    AnalyticsClient getAnalytics();

    CrashReporter getCrashReporter();

    CallsignSource getFareFilters();

    ConfigStore getConfigStore();

    AccountStore getAccountStore();

    DeviceInfo getTimeProvider();

    PasswordSource getDatabase();

    SettingsRepository getSettingsRepository();

    Resolver getLocalization();

    GetInstallSource getMetrics();

    LocalStore getNetworkClient();

    RemoteConfig getRemoteConfig();

    /**
     * The ringtone component reads getRingtoneStore, getPrefs, getRingtoneSelection and
     * getRingtoneCatalog on every provider get, and the permissions component reads getTaskRunner
     * the same way, so these objects are looked up again each time rather than kept.
     */
    IsCallingCache getRingtoneStore();

    RingtoneCatalog getRingtoneCatalog();

    SoundUriCache getPrefs();

    RingtoneSelection getRingtoneSelection();

    NavigationRouter getLogger();

    SessionRepository getPreferenceProvider();

    SessionData getUserSession();

    TaskRunner getTaskRunner();
}
