package snackbar;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Makes a snackbar in the given parent (the activity's content when there is none), with its button. */
public final class SnackbarFactory {
    private SnackbarFactory() {
    }

    public static Snackbar make(Activity activity, String message, int duration, SnackbarAction action, View parent) {
        View host = parent != null ? parent : activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(host, message, duration);
        if (action != null) {
            snackbar.setAction(action.getText(), v -> action.run());
        }
        return snackbar;
    }
}
