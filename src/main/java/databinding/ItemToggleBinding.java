/*
 * Wraps an item_toggle row: a title, a subtitle and a SwitchCompat, each found by id under the
 * root once in bind. Callers then read the fields directly; an id missing under the root leaves
 * its field null, and a view of the wrong type throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout item_toggle. */
public final class ItemToggleBinding implements ViewBinding {
    private final android.view.View root;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final androidx.appcompat.widget.SwitchCompat toggle;

    private ItemToggleBinding(android.view.View root, android.widget.TextView title, android.widget.TextView subtitle, androidx.appcompat.widget.SwitchCompat toggle) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.toggle = toggle;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ItemToggleBinding bind(View root) {
        return new ItemToggleBinding((android.view.View) root, root.findViewById(R.id.title), root.findViewById(R.id.subtitle), root.findViewById(R.id.toggle));
    }
}
