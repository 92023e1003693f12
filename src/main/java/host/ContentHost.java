package host;

import android.view.View;

/** A screen (activity or fragment) that shows content: its content view, and the view a snackbar anchors to (null for none). */
public interface ContentHost {
    View getContentView();

    View getSnackbarAnchor();
}
