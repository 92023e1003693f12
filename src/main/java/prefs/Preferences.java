package prefs;

/**
 * The app's preferences service, as the Application is handed it. No caller asks anything of it
 * yet, so it holds nothing.
 */
public final class Preferences {
}
