/*
 * Gives typed access to the splash layout: a form container and two images, looked up under a root
 * FrameLayout.
 */
package com.priravik.screen.login_impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.priravik.driver.R;

/** The views of res/layout/layout_splash_fragment.xml, as view binding would make them. */
public final class LayoutSplashFragmentBinding implements ViewBinding {
    private final FrameLayout root;
    public final FrameLayout vFormContainer;
    public final ImageView ivLog;
    public final ImageView ivSplash;

    private LayoutSplashFragmentBinding(FrameLayout root, FrameLayout vFormContainer, ImageView ivLog, ImageView ivSplash) {
        this.root = root;
        this.vFormContainer = vFormContainer;
        this.ivLog = ivLog;
        this.ivSplash = ivSplash;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The root must be a FrameLayout, or the cast throws ClassCastException. The three child views
     * are found by id under that root, and findViewById returns null for an id it does not find
     * there.
     */
    public static LayoutSplashFragmentBinding bind(View view) {
        return new LayoutSplashFragmentBinding((FrameLayout) view,
                view.findViewById(R.id.v_form_container), view.findViewById(R.id.iv_log), view.findViewById(R.id.iv_splash));
    }
}
