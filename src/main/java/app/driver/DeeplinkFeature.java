package app.driver;

/**
 * The app's deep-link feature, as the Application is handed it. No caller asks anything of it yet,
 * so it holds nothing.
 */
public final class DeeplinkFeature {
}
