package dialogs;

import androidx.fragment.app.FragmentActivity;

import app.di.DaggerAppComponent;
import app.routes.ComponentLocator;

/**
 * The rating ask that the order screen opens once an order is completed: the app graph's in-app
 * review flow, launched on the activity.
 */
public final class DialogFactory {
    public static final Dialog Companion = new Dialog();

    private DialogFactory() {
    }

    public static final class Dialog {
        private Dialog() {
        }

        public void show(FragmentActivity activity) {
            ((DaggerAppComponent) ComponentLocator.locate(activity)).getInAppReviewDelegate().launch(activity);
        }
    }
}
