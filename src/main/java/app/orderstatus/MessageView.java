/*
 * Declares a view that shows text messages, errors and an int progress state, and exposes its
 * Context.
 */
package app.orderstatus;

import android.content.Context;

public interface MessageView {
    void showMessage(String message);

    void showError(Throwable error);

    Context getContext();

    void showProgress(int state);
}
