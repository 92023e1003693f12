/*
 * Typed references to the views of activity_order_detail: inflate builds the layout and hands it
 * to bind, which casts the root to FrameLayout. The constructor then looks up the nav host and the
 * progress bar by id through FragmentNavigatorBinding.require, which throws if either is absent.
 */
package com.priravik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.priravik.R;

/** Binding of activity_order_detail (OrderDetailActivity): the nested graph's host and the progress shown until content is ready. */
public final class ActivityOrderDetailBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView navHostContainer;
    public final ProgressBar emptyProgress;

    private ActivityOrderDetailBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.navHostContainer = FragmentNavigatorBinding.require(rootView, R.id.navHostContainer);
        this.emptyProgress = FragmentNavigatorBinding.require(rootView, R.id.emptyProgress);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies the layout params. The view
        // joins parent only when attachToParent is set, and parent must then not be null.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOrderDetailBinding bind(View rootView) {
        return new ActivityOrderDetailBinding((FrameLayout) rootView);
    }
}
