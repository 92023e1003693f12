package common;

/**
 * The driver's app-rating prompt settings, as the Application is handed it. No caller asks
 * anything of it yet, so it holds nothing.
 */
public final class RatingsPrefs {
}
