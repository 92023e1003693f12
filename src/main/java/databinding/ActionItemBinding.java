/*
 * Wraps an already inflated row view and finds its icon and title once, so an adapter holds the
 * views instead of searching for them on each bind. bind inflates nothing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout order_action_item_layout, a list sheet's row: its icon and its title. */
public class ActionItemBinding implements ViewBinding {
    private final View root;
    public final ImageView icon;
    public final TextView title;

    protected ActionItemBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, and the field then
        // stays null.
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActionItemBinding bind(View root) {
        return new ActionItemBinding(root);
    }
}
