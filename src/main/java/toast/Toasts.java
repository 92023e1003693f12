package toast;

import app.ui.ToastHelper;

/** The name under which the main screen shows its toasts: app.ui.ToastHelper. */
public final class Toasts extends ToastHelper {
    private Toasts() {
    }
}
