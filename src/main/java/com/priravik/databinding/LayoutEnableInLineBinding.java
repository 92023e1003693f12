/*
 * Typed references for layout_enable_in_line, which FragmentNavigatorBinding binds as its
 * enableInLine panel. bind looks up both children before the constructor runs, so the constructor
 * only stores them. A missing text or button throws from require, and a root that is not a
 * LinearLayout throws on the cast.
 */
package com.priravik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.priravik.R;

/** Binding of layout_enable_in_line: the panel's text and its enable button. */
public final class LayoutEnableInLineBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvEnableInLine;
    public final Button btnEnable;

    private LayoutEnableInLineBinding(LinearLayout rootView, TextView tvEnableInLine, Button btnEnable) {
        this.rootView = rootView;
        this.tvEnableInLine = tvEnableInLine;
        this.btnEnable = btnEnable;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEnableInLineBinding bind(View rootView) {
        return new LayoutEnableInLineBinding((LinearLayout) rootView,
                FragmentNavigatorBinding.require(rootView, R.id.tvEnableInLine),
                FragmentNavigatorBinding.require(rootView, R.id.btnEnable));
    }
}
