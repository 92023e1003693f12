/*
 * Draws the groups tab by hand into a LinearLayout from the rows that OrderGroupsViewModel
 * publishes. Each header carries a visibility switch and, depending on its group type, a sort or a
 * tariff-filter button. Each item opens the order list for its group. The view model is built from
 * the injected provider, and start and stop are called in onResume and onPause. A separate
 * LiveData swaps the list for the hidden notice, and errors from a third LiveData appear as
 * toasts.
 */
package com.priravik.feature.zone_groups.zone_groups_list.ui;

import javax.inject.Provider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ordergroups.OrderGroupsRow;
import app.ordergroups.OrderGroupsViewModel;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;
import app.ui.base.BaseFragment;

import com.priravik.driver.R;
import com.priravik.feature.zone_groups.zone_groups_sort.ui.SortZonesActivity;
import com.priravik.viewmodel.extensions.ViewModelExtrasFactoryKt;

import groups.GroupItems;
import groups.GroupType;
import groups.OrderGroups;

import java.util.List;

import orderlist.OrderListNavigation;

/**
 * The GROUPS tab: the order groups and the zones, each under its header, whose switch shows or
 * hides its items (the orders' header also opens the tariff filter, the zones' their sort screen). An item opens the list of its
 * orders; the list is replaced by a notice while the order list is hidden.
 */
public final class OrderGroupsFragment extends BaseFragment {
    /**
     * Must be set before onViewCreated: the method reference viewModelProvider::get is evaluated
     * there and throws on a null field.
     */
    private Provider<OrderGroupsViewModel> viewModelProvider;
    private OrderListNavigation orderListNavigation;
    private OrderGroupsViewModel viewModel;
    private LinearLayout groupsView;

    public OrderGroupsFragment() {
        super(R.layout.fragment_order_groups);
    }

    public void setViewModelProvider(Provider<OrderGroupsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public void setOrderListNavigation(OrderListNavigation orderListNavigation) {
        this.orderListNavigation = orderListNavigation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        groupsView = view.requireViewById(R.id.order_groups_list);
        View hiddenView = view.requireViewById(R.id.order_groups_hidden);
        // Scoped to the fragment, so the same view model outlives a recreated view; the provider
        // is called only when none is stored yet.
        viewModel = new ViewModelProvider(this, ViewModelExtrasFactoryKt.viewModelExtrasFactory(viewModelProvider::get))
                .get(OrderGroupsViewModel.class);
        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed
        // even while the fragment and view model remain.
        viewModel.getRows().observe(getViewLifecycleOwner(), this::render);
        viewModel.getListHidden().observe(getViewLifecycleOwner(), hidden -> {
            hiddenView.setVisibility(hidden ? View.VISIBLE : View.GONE);
            groupsView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        });
        viewModel.getErrors().observe(getViewLifecycleOwner(),
                error -> ToastHelper.showToast(requireContext(), ErrorHelper.getErrorMessage(requireContext(), error)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and stop are paired with resume and pause, so whatever the view model starts runs
        // only while the fragment is resumed.
        viewModel.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stop();
    }

    private void render(List<OrderGroupsRow> rows) {
        // Every emission rebuilds all rows from scratch, so the listeners set below belong only to
        // the rows currently shown.
        groupsView.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (OrderGroupsRow row : rows) {
            // Any row that is not a Header is cast to Item, so any other subtype would throw
            // ClassCastException here.
            if (row instanceof OrderGroupsRow.Header) {
                OrderGroupsRow.Header header = (OrderGroupsRow.Header) row;
                GroupType type = header.getType();
                View view = inflater.inflate(R.layout.item_order_group_header, groupsView, false);
                ((TextView) view.requireViewById(R.id.order_group_title))
                        .setText(type == GroupType.ZONES ? R.string.order_groups_zones : R.string.order_groups_orders);
                CompoundButton visible = view.requireViewById(R.id.order_group_visible);
                visible.setChecked(header.getVisible());
                // Set after setChecked, so applying the row's state does not send a setVisible
                // call back to the view model.
                visible.setOnCheckedChangeListener((button, checked) -> viewModel.setVisible(type, checked));
                View sort = view.requireViewById(R.id.order_group_sort);
                // Sort shows only for ZONES and filter only for ORDERS; any other type shows
                // neither button.
                sort.setVisibility(type == GroupType.ZONES ? View.VISIBLE : View.GONE);
                sort.setOnClickListener(v -> SortZonesActivity.Companion.start(requireContext()));
                View filter = view.requireViewById(R.id.order_group_filter);
                filter.setVisibility(type == GroupType.ORDERS ? View.VISIBLE : View.GONE);
                filter.setOnClickListener(v -> orderListNavigation.openFilterTariff(requireContext()));
                groupsView.addView(view);
            } else {
                OrderGroupsRow.Item item = (OrderGroupsRow.Item) row;
                GroupItems.GroupItem groupItem = item.getItem();
                View view = inflater.inflate(R.layout.item_order_group, groupsView, false);
                ((TextView) view.requireViewById(R.id.order_group_item_title)).setText(groupItem.getTitle());
                ((TextView) view.requireViewById(R.id.order_group_item_count)).setText(String.valueOf(groupItem.getCount()));
                // Passes the row's group type together with the item's key and title to the order
                // list.
                view.setOnClickListener(v -> orderListNavigation.openOrderList(requireContext(),
                        new OrderGroups.OrderGroupInfo(item.getType(), groupItem.getKey(), groupItem.getTitle())));
                groupsView.addView(view);
            }
        }
    }
}
