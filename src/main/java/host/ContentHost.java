package host;

import android.view.View;

/**
 * A screen part that shows content: its content view, and the view that its snackbars anchor to
 * (null for none).
 */
public interface ContentHost {
    View getContentView();

    View getSnackbarAnchor();
}
