/*
 * Popup that does nothing. attach only checks the activity for null, and dismiss has no effect.
 */
package app.shell;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpPopup implements Popup {

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * PopupFactoryImpl.
     */
    NoOpPopup() {
    }

    @Override
    public void attach(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void dismiss() {
    }
}
