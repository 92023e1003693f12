package app.shell;

import android.app.Activity;

import d.j_2;
import om.l_2;

/**
 * A popup is attached to a j_2 and can be dismissed later.
 */
public interface Popup {

    void attach(final j_2 activity);

    void dismiss();

    public interface PopupFactory {

        Popup create();

        /**
         * Each create call returns a new NoOpPopup, so no popup ever appears.
         */
        final class PopupFactoryImpl implements PopupFactory {
            @Override
            public Popup create() {
                return new NoOpPopup();
            }
        }
    }

    public interface PopupListener {

        void onAttach(Activity activity, l_2 callback);

        void onDetach(Activity activity, l_2 callback);

        void onShown();
    }
}
