/*
 * Declares the popup contract, a factory whose only implementation shown here returns a NoOpPopup,
 * and a listener for attach, detach and shown events.
 */
package app.shell;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function1;

/**
 * A popup is attached to a ComponentActivity and can be dismissed later.
 */
public interface Popup {

    void attach(final ComponentActivity activity);

    void dismiss();

    public interface PopupFactory {

        Popup create();

        final class PopupFactoryImpl implements PopupFactory {
            @Override
            public Popup create() {
                // A new instance is made on every call, so callers never share one popup.
                return new NoOpPopup();
            }
        }
    }

    public interface PopupListener {

        /**
         * The callback is a raw Function1, so its argument and result types are not checked at
         * compile time.
         */
        void onAttach(Activity activity, Function1 callback);

        void onDetach(Activity activity, Function1 callback);

        void onShown();
    }
}
