package service;

/**
 * The app's service, as the Application is handed it. No caller asks anything of it yet, so it
 * holds nothing.
 */
public final class AppService {
}
