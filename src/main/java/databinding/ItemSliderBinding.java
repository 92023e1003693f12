/*
 * Wraps an item_slider row: a title, a subtitle and a Material Slider, each found by id under the
 * root. bind does the lookups once so callers read the fields instead of searching again; an id
 * absent under the root leaves its field null, and a view of another type fails the cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout item_slider. */
public final class ItemSliderBinding implements ViewBinding {
    private final android.view.View root;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final com.google.android.material.slider.Slider slider;

    private ItemSliderBinding(android.view.View root, android.widget.TextView title, android.widget.TextView subtitle, com.google.android.material.slider.Slider slider) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.slider = slider;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ItemSliderBinding bind(View root) {
        return new ItemSliderBinding((android.view.View) root, root.findViewById(R.id.title), root.findViewById(R.id.subtitle), root.findViewById(R.id.slider));
    }
}
