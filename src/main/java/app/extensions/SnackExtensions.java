package app.extensions;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import host.ContentHost;

/** Shows a message as a long snackbar on a fragment's view, over its snackbar anchor when it has one. */
public final class SnackExtensions {
    private SnackExtensions() {
    }

    /** False when the fragment has no view to show it on. */
    public static boolean showSnack(Fragment fragment, String message) {
        View view = fragment.getView();
        if (view == null) {
            return false;
        }
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        if (fragment instanceof ContentHost) {
            snackbar.setAnchorView(((ContentHost) fragment).getSnackbarAnchor());
        }
        snackbar.show();
        return true;
    }
}
