/*
 * Binds a MaterialCardView layout holding a Slider and two MaterialTextViews, all found by id.
 * bind checks them in the order slider, primaryText, secondaryText and stops at the first one
 * missing. It then throws NullPointerException with that id's resource name. When all three are
 * present, the card becomes the root.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import res.BindingIds;

public final class SliderCardBinding implements ViewBinding {
    public final Slider slider;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    private final MaterialCardView rootView;

    private SliderCardBinding(MaterialCardView rootView, Slider slider, MaterialTextView primaryText, MaterialTextView secondaryText) {
        this.rootView = rootView;
        this.slider = slider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static SliderCardBinding bind(View view) {
        String prefix;
        // id holds the id of the latest lookup. If primaryText is missing, the message names
        // primaryText and secondaryText is never searched.
        int id = BindingIds.slider;
        Slider slider = (Slider) ViewBindings.findChildViewById(view, id);
        if (slider != null) {
            id = BindingIds.primaryText;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = BindingIds.secondaryText;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                if (materialTextView2 != null) {
                    // The root cast throws ClassCastException if the view is not a
                    // MaterialCardView.
                    return new SliderCardBinding((MaterialCardView) view, slider, materialTextView, materialTextView2);
                }
            }
        }
        prefix = "Missing required view with ID: ";
        String message = prefix.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
