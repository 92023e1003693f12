/*
 * Builds the order screen's block of arrival-minutes slider and two buttons, and finds those three
 * views once. inflate both builds the block and adds it to a parent, while bind wraps a block that
 * is already in place.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout buttons_block: the order screen's arrival-minutes slider, actions button and main action button. */
public final class ButtonsBlockBinding implements ViewBinding {
    private final android.view.View root;
    public final android.widget.SeekBar timeSlider;
    public final com.google.android.material.button.MaterialButton btnActions;
    public final com.google.android.material.button.MaterialButton btnMainAction;

    private ButtonsBlockBinding(android.view.View root, android.widget.SeekBar timeSlider, com.google.android.material.button.MaterialButton btnActions, com.google.android.material.button.MaterialButton btnMainAction) {
        this.root = root;
        this.timeSlider = timeSlider;
        this.btnActions = btnActions;
        this.btnMainAction = btnMainAction;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ButtonsBlockBinding bind(View root) {
        // The ids are written in camelCase in the layout, so these lookups must match that
        // spelling exactly.
        return new ButtonsBlockBinding(root, root.findViewById(R.id.timeSlider), root.findViewById(R.id.btnActions), root.findViewById(R.id.btnMainAction));
    }

    /** Inflates the block into parent (added to it) and binds it. */
    public static ButtonsBlockBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attach set to false lets the block's width and height from the
        // layout be turned into the parent's kind of layout parameters; with no parent they would
        // be dropped. The explicit addView then attaches it.
        View block = inflater.inflate(R.layout.buttons_block, parent, false);
        parent.addView(block);
        // Binds the block's own root, not the parent, so getRoot returns the block.
        return bind(block);
    }
}
