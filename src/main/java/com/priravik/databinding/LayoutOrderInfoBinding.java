/*
 * Typed references for layout_order_info, whose root is itself the OrderInfoView. bind casts the
 * given view to that type, and the constructor requires priceView under it;
 * FragmentCurrentOrderBinding uses this binding for its orderInfoPanel.
 */
package com.priravik.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.priravik.R;

import orderinfo.OrderInfoView;
import orderinfo.PriceView;

/** Binding of layout_order_info: the order's card and its price. */
public final class LayoutOrderInfoBinding implements ViewBinding {
    private final OrderInfoView rootView;
    public final PriceView priceView;

    private LayoutOrderInfoBinding(OrderInfoView rootView) {
        this.rootView = rootView;
        this.priceView = FragmentNavigatorBinding.require(rootView, R.id.priceView);
    }

    @Override
    public OrderInfoView getRoot() {
        return rootView;
    }

    public static LayoutOrderInfoBinding bind(View rootView) {
        return new LayoutOrderInfoBinding((OrderInfoView) rootView);
    }
}
