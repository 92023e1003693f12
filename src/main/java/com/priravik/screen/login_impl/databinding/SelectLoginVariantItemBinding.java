/*
 * Gives typed access to one row of the login-variant list: its title and description texts under a
 * root LinearLayout.
 */
package com.priravik.screen.login_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of res/layout/item_select_login_variant.xml, as view binding would make them. */
public final class SelectLoginVariantItemBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvDescription;

    private SelectLoginVariantItemBinding(LinearLayout root, TextView tvTitle, TextView tvDescription) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root must be a LinearLayout, or the cast throws. The title and description are found by
     * id under it, so a row view without those ids leaves the fields null.
     */
    public static SelectLoginVariantItemBinding bind(View view) {
        return new SelectLoginVariantItemBinding((LinearLayout) view,
                view.findViewById(R.id.tv_title), view.findViewById(R.id.tv_description));
    }
}
