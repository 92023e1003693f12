/*
 * Lists the orders of the one order group passed in the intent and opens an order's details on a
 * tap. An OrderListViewModel built from the remote and the group does the loading. onResume asks
 * it to load each time the screen comes forward, and its orders and errors arrive as live data
 * that redraw the list or show a toast.
 */
package com.priravik.feature.order_list.list.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.ordergroups.OrderGroupsRemote;
import app.orderlist.OrderListViewModel;
import app.ui.ErrorHelper;
import app.ui.ToastHelper;

import com.priravik.driver.R;
import com.priravik.driver.feature.order.detail.OrderDetailActivity;
import com.priravik.viewmodel.extensions.ViewModelExtrasFactoryKt;

import groups.GroupType;
import groups.OrderGroups;

import java.util.List;

/**
 * The orders on offer in one item of the order groups (the intent's "order_group_info"): each with
 * its route and price; an order opens its details as an order from the list.
 */
public final class OrderListActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Read when the view model is first created in onCreate, so it has to be set before then.
     */
    private OrderGroupsRemote remote;
    private OrderListViewModel viewModel;
    private LinearLayout ordersView;
    private View emptyView;

    public void setRemote(OrderGroupsRemote remote) {
        this.remote = remote;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Written by Companion.start under the same key.
        OrderGroups.OrderGroupInfo group = getIntent().getParcelableExtra("order_group_info");
        ((TextView) findViewById(R.id.order_list_title)).setText(group.getTitle());
        ordersView = findViewById(R.id.order_list_orders);
        emptyView = findViewById(R.id.order_list_empty);
        // The factory runs only when no view model is kept for this screen, so after a rotation
        // the existing one, with its group and remote, is reused.
        viewModel = new ViewModelProvider(this, ViewModelExtrasFactoryKt.viewModelExtrasFactory(() -> new OrderListViewModel(remote, group)))
                .get(OrderListViewModel.class);
        viewModel.getOrders().observe(this, orders -> render(group, orders));
        viewModel.getErrors().observe(this, error -> ToastHelper.showToast(this, ErrorHelper.getErrorMessage(this, error)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refreshes the list when the screen comes back from an order's
        // details.
        viewModel.load();
    }

    private void render(OrderGroups.OrderGroupInfo group, List<OrderGroupsRemote.OrderDto> orders) {
        ordersView.removeAllViews();
        // An empty answer shows the empty view; a non-empty one hides it.
        emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = getLayoutInflater();
        for (OrderGroupsRemote.OrderDto order : orders) {
            View view = inflater.inflate(R.layout.item_order_list_order, ordersView, false);
            ((TextView) view.requireViewById(R.id.order_list_order_text)).setText(order.getText());
            ((TextView) view.requireViewById(R.id.order_list_order_price)).setText(order.getPrice());
            // The group's key goes with the order only for a ZONES group; any other group passes
            // null.
            view.setOnClickListener(v -> startActivity(OrderDetailActivity.Companion.createIntent(this, "LIST", order.getId(), null,
                    group.getType() == GroupType.ZONES ? group.getKey() : null, false, false)));
            ordersView.addView(view);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, OrderGroups.OrderGroupInfo orderGroupInfo) {
            context.startActivity(new Intent(context, OrderListActivity.class)
                    .putExtra("order_group_info", (Parcelable) orderGroupInfo));
        }
    }
}
