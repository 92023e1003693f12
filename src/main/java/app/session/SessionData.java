package app.session;

/**
 * A service of the app graph that MainPreferencesComponent asks for (AppComponent) and hands to its
 * sign-out and session wiring; no screen reads it.
 */
public class SessionData {
}
