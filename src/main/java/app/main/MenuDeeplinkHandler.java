package app.main;

/** The menu's deep links, handed to the main screen (MainInjector); the tree hands it no link. */
public final class MenuDeeplinkHandler {
}
