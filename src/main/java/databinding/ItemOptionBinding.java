/*
 * Wraps an item_option row: bind finds the CheckedTextView with id label under the root and keeps
 * the root for getRoot. A missing id gives a null label, and a view of another type there throws
 * ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout item_option. */
public final class ItemOptionBinding implements ViewBinding {
    private final android.view.View root;
    public final android.widget.CheckedTextView label;

    private ItemOptionBinding(android.view.View root, android.widget.CheckedTextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ItemOptionBinding bind(View root) {
        return new ItemOptionBinding((android.view.View) root, root.findViewById(R.id.label));
    }
}
