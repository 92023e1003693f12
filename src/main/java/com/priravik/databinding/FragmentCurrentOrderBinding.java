/*
 * Typed references for fragment_current_order, built only by bind from a root that is already
 * inflated. Plain views are stored as found, while the order-info and status panels go through
 * their own bindings, which look up their inner views inside those subtrees. Any missing id throws
 * from require while the binding is built.
 */
package com.priravik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import binding.BlocksBinding;
import com.priravik.R;
import controlgroup.ControlGroupView;

/** Binding of fragment_current_order, the current-order tab (CurrentOrderFragment). */
public final class FragmentCurrentOrderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutOrderInfoBinding orderInfoPanel;
    public final LinearLayout statusPanelContainer;
    public final Button bArrivalNotification;
    public final ControlGroupView controlGroup;
    public final BlocksBinding statusPanel;

    private FragmentCurrentOrderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // LayoutOrderInfoBinding.bind casts the found view to OrderInfoView, so this id must have
        // that view type in the layout.
        this.orderInfoPanel = LayoutOrderInfoBinding.bind(FragmentNavigatorBinding.require(rootView, R.id.orderInfoPanel));
        this.statusPanelContainer = FragmentNavigatorBinding.require(rootView, R.id.statusPanelContainer);
        this.bArrivalNotification = FragmentNavigatorBinding.require(rootView, R.id.bArrivalNotification);
        this.controlGroup = FragmentNavigatorBinding.require(rootView, R.id.controlGroup);
        this.statusPanel = BlocksBinding.bind(FragmentNavigatorBinding.require(rootView, R.id.statusPanel));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCurrentOrderBinding bind(View rootView) {
        return new FragmentCurrentOrderBinding((LinearLayout) rootView);
    }
}
