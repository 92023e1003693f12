/*
 * Wraps one already inflated option row and looks up its title and check-mark views once, so the
 * row's code reads them from fields.
 */
package com.priravik.screen.auto_assign_filters_impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of layout option_item. */
public final class OptionItemBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final ImageView ivIsChecked;

    private OptionItemBinding(View root) {
        this.root = root;
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.ivIsChecked = root.findViewById(R.id.iv_is_checked);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates nothing, so the root must come from option_item or the fields end up null.
     */
    public static OptionItemBinding bind(View root) {
        return new OptionItemBinding(root);
    }
}
