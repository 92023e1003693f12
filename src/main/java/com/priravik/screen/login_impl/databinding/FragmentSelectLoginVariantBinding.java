/*
 * Gives typed access to the single view of the login-variant list layout, whose root is itself the
 * RecyclerView.
 */
package com.priravik.screen.login_impl.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of res/layout/fragment_select_login_variant.xml, as view binding would make them. */
public final class FragmentSelectLoginVariantBinding implements ViewBinding {
    private final RecyclerView root;
    public final RecyclerView rvVariants;

    private FragmentSelectLoginVariantBinding(RecyclerView root, RecyclerView rvVariants) {
        this.root = root;
        this.rvVariants = rvVariants;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

    /**
     * The given view is cast to RecyclerView and serves as both root and rvVariants. A view of any
     * other type makes the cast throw ClassCastException.
     */
    public static FragmentSelectLoginVariantBinding bind(View view) {
        return new FragmentSelectLoginVariantBinding((RecyclerView) view, (RecyclerView) view);
    }
}
