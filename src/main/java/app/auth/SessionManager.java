package app.auth;

/**
 * The name the settings components give screens.CurrentScreenRepository (the app graph's getter of this type
 * hands them that service).
 */
public interface SessionManager {
}
