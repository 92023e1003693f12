package permissions;

/** The permission requests' analytics, handed to the main screen (app.main.MainInjector); the tree sends none of its events. */
public final class Analytics {
}
