/*
 * Wraps an item_section row whose root view is itself a TextView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout item_section. */
public final class ItemSectionBinding implements ViewBinding {
    private final android.widget.TextView root;
    public final android.widget.TextView title;

    private ItemSectionBinding(android.widget.TextView root, android.widget.TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public android.widget.TextView getRoot() {
        return root;
    }

    public static ItemSectionBinding bind(View root) {
        // The cast throws ClassCastException unless the root is a TextView; findViewById checks
        // the root first, so title is the root itself when the root carries id title.
        return new ItemSectionBinding((android.widget.TextView) root, root.findViewById(R.id.title));
    }
}
