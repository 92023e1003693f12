package inappupdate;

/** The state of the in-app update's snackbar, handed to the main screen (app.main.MainInjector); the store's update is not here (update.AppUpdater offers none). */
public final class InAppUpdateSnackStateRepository {
}
