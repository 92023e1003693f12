/*
 * Binds a MaterialCardView layout by locating its two MaterialTextView children by id and exposing
 * them as fields. bind looks them up in order and throws NullPointerException naming the first
 * missing id. The view itself is cast to MaterialCardView and becomes the root.
 */
package ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import res.BindingIds;

public final class CardTextBinding implements ViewBinding {
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    private final MaterialCardView rootView;

    private CardTextBinding(MaterialCardView rootView, MaterialTextView primaryText, MaterialTextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static CardTextBinding bind(View view) {
        String prefix;
        // id is reassigned before each lookup, so after a failure it holds the id that was not
        // found. For example, a missing secondaryText reports secondaryText's resource name.
        int id = BindingIds.primaryText;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
        if (materialTextView != null) {
            id = BindingIds.secondaryText;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView2 != null) {
                // The cast throws ClassCastException if the root is not a MaterialCardView.
                return new CardTextBinding((MaterialCardView) view, materialTextView, materialTextView2);
            }
        }
        prefix = "Missing required view with ID: ";
        String message = prefix.concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
