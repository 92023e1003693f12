/*
 * Holds the icon, title and subtitle views of one item_navigator row. bind looks each view up by
 * id under the given root through findViewById, so an id the layout lacks leaves that field null
 * rather than failing; the root is kept as passed and handed back by getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout item_navigator. */
public final class ItemNavigatorBinding implements ViewBinding {
    private final android.view.View root;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;

    private ItemNavigatorBinding(android.view.View root, android.widget.ImageView icon, android.widget.TextView title, android.widget.TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ItemNavigatorBinding bind(View root) {
        return new ItemNavigatorBinding((android.view.View) root, root.findViewById(R.id.icon), root.findViewById(R.id.title), root.findViewById(R.id.subtitle));
    }
}
