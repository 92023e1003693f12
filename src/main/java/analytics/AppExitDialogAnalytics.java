package analytics;

/** The analytics of the app's exit dialog, handed to the main screen (app.main.MainInjector); the tree sends none of its events. */
public final class AppExitDialogAnalytics {
}
