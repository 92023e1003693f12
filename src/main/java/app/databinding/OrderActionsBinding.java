/*
 * Inflates order_actions and looks up its primary and actions buttons once, keeping them together
 * under buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout order_actions: the order's action bar (app.order.OrderActionsViewHolder), its primary and actions buttons. */
public final class OrderActionsBinding implements ViewBinding {
    private final View root;
    public final Buttons buttons;

    private OrderActionsBinding(View root) {
        this.root = root;
        this.buttons = new Buttons(root.findViewById(R.id.primaryButton), root.findViewById(R.id.actionsButton));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OrderActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to inflate, so with true and a non-null parent the returned
        // view is the parent itself, not the layout's root; getRoot then returns the parent and
        // the buttons are searched in all of it.
        return new OrderActionsBinding(inflater.inflate(R.layout.order_actions, parent, attachToParent));
    }

    public static final class Buttons {
        public final Button primaryButton;
        public final Button actionsButton;

        Buttons(Button primaryButton, Button actionsButton) {
            this.primaryButton = primaryButton;
            this.actionsButton = actionsButton;
        }
    }
}
