package settings;

/**
 * The server's default settings that app.repositories.SettingsCache keeps; no call for them is named
 * in the app, so none is ever fetched and the cache stays empty.
 */
public final class DefaultSettings {
}
