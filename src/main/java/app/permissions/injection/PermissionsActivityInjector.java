/*
 * Static setters hand the permissions screen its task runner and view model as dagger.Lazy values,
 * so neither is built until the screen first calls get.
 */
package app.permissions.injection;

import com.priravik.feature.permission_preferences.ui.PermissionsActivity;

/** Fills the permissions screen's own fields. */
public final class PermissionsActivityInjector {
    private PermissionsActivityInjector() {
    }

    public static void injectTaskRunner(PermissionsActivity instance, dagger.Lazy taskRunner) {
        instance.setTaskRunner(taskRunner);
    }

    public static void injectViewModel(PermissionsActivity instance, dagger.Lazy viewModel) {
        instance.setViewModel(viewModel);
    }
}
