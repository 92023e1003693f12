/*
 * Typed view references for fragment_navigator, plus the require lookup that every binding in this
 * package uses. bind casts the root to CoordinatorLayout, and the constructor resolves each id in
 * turn. The nested layouts (the map, the enable panel and the status panel) go to their own bind,
 * which resolves their children within that subtree. The first missing view stops construction
 * with an error.
 */
package com.priravik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import banner.InfoBannerView;
import binding.BlocksBinding;
import com.priravik.R;
import controlgroup.ControlGroupView;

/** Binding of fragment_navigator, the map tab (NavigatorFragment). */
public final class FragmentNavigatorBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final LayoutMapBinding mapLayout;
    public final LinearLayout problemsView;
    public final LinearLayout systemProblemWarning;
    public final LayoutEnableInLineBinding enableInLine;
    public final InfoBannerView infoBanner;
    public final LinearLayout statusPanelContainer;
    public final Button bNavigateToNearestOrder;
    public final Button bArrivalNotification;
    public final ControlGroupView controlGroup;
    public final BlocksBinding statusPanel;
    public final RecyclerView rvOrderCards;

    private FragmentNavigatorBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // map_layout is resolved first, and LayoutMapBinding.bind then requires vMap, btnAction
        // and sidePanel under it, so a missing child also fails here.
        this.mapLayout = LayoutMapBinding.bind(require(rootView, R.id.map_layout));
        this.problemsView = require(rootView, R.id.problemsView);
        this.systemProblemWarning = require(rootView, R.id.systemProblemWarning);
        this.enableInLine = LayoutEnableInLineBinding.bind(require(rootView, R.id.enableInLine));
        this.infoBanner = require(rootView, R.id.infoBanner);
        this.statusPanelContainer = require(rootView, R.id.statusPanelContainer);
        this.bNavigateToNearestOrder = require(rootView, R.id.bNavigateToNearestOrder);
        this.bArrivalNotification = require(rootView, R.id.bArrivalNotification);
        this.controlGroup = require(rootView, R.id.controlGroup);
        this.statusPanel = BlocksBinding.bind(require(rootView, R.id.statusPanel));
        this.rvOrderCards = require(rootView, R.id.rvOrderCards);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentNavigatorBinding bind(View rootView) {
        return new FragmentNavigatorBinding((CoordinatorLayout) rootView);
    }

    /** The view with the id under root; a layout without it is named in the error. */
    static <T extends View> T require(View root, int id) {
        // findChildViewById searches below root for the id. Because the result type is generic and
        // unchecked, a view of the wrong type fails with a ClassCastException at the caller's
        // assignment, not here.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the view as text rather than as a number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
