/*
 * Holds typed references to the order screen's views, found once when bind runs against the
 * inflated layout's root. bind checks each required id in turn and stops at the first one that is
 * absent. getRoot returns the LinearLayout it was given.
 */
package com.priravik.screen.shared_intercity_impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priravik.driver.R;

/** Binding of fragment_shared_intercity_order: the views the order screen sets. */
public final class FragmentSharedIntercityOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnPayment;
    public final RecyclerView rvAddresses;
    public final TabLayout tabLayout;
    public final TextView tvRange;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    private FragmentSharedIntercityOrderBinding(LinearLayout rootView, Button btnPayment, RecyclerView rvAddresses, TabLayout tabLayout,
            TextView tvRange, TextView tvSubtitle, TextView tvTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnPayment = btnPayment;
        this.rvAddresses = rvAddresses;
        this.tabLayout = tabLayout;
        this.tvRange = tvRange;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static FragmentSharedIntercityOrderBinding bind(View view) {
        // The ids are in constructor order, so views[i] feeds the i-th view parameter: views[3],
        // found from tv_range, becomes tvRange.
        int[] ids = {R.id.btn_payment, R.id.rv_addresses, R.id.tab_layout, R.id.tv_range, R.id.tv_subtitle, R.id.tv_title, R.id.view_pager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches only view's own subtree, so every id must be inside this
            // layout.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The view passed in must itself be the layout's root LinearLayout, or this cast throws
        // ClassCastException.
        return new FragmentSharedIntercityOrderBinding((LinearLayout) view, (Button) views[0], (RecyclerView) views[1], (TabLayout) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (ViewPager2) views[6]);
    }
}
