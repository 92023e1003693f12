/*
 * Holds the views of the option-selection screen's layout. inflate builds the view tree and looks
 * up the list, the hint and the confirm button once by id, and getRoot hands that tree to the
 * caller.
 */
package com.priravik.screen.auto_assign_filters_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout activity_select_option_items. */
public final class ActivitySelectOptionItemsBinding implements ViewBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final TextView tvRequirementsHint;
    public final Button confirmButton;

    /**
     * findViewById returns null for an id missing from the layout.
     */
    private ActivitySelectOptionItemsBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.tvRequirementsHint = root.findViewById(R.id.tv_requirements_hint);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySelectOptionItemsBinding inflate(LayoutInflater inflater) {
        // With no parent and attach false, the root is left unattached for the caller to place.
        return new ActivitySelectOptionItemsBinding(inflater.inflate(R.layout.activity_select_option_items, null, false));
    }
}
