/*
 * Lists zones from SortZonesViewModel in a plain LinearLayout and rebuilds every row whenever the
 * zones LiveData emits. Each row's up and down buttons call move with that row's index and a step
 * of -1 or 1. The view model then publishes the new order, which triggers the next render.
 * setViewModelProvider must run before onCreate, because the provider's method reference is
 * evaluated there.
 */
package com.priravik.feature.zone_groups.zone_groups_sort.ui;

import javax.inject.Provider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.ordergroups.SortZonesViewModel;

import com.priravik.driver.R;
import com.priravik.viewmodel.extensions.ViewModelExtrasFactoryKt;

import groups.GroupItems;

import java.util.List;

/**
 * The zones of the GROUPS tab in their order, each with buttons that move it up or down; the tab
 * keeps the order that the driver leaves here.
 */
public final class SortZonesActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    private Provider<SortZonesViewModel> viewModelProvider;
    private SortZonesViewModel viewModel;
    private LinearLayout zonesView;

    public void setViewModelProvider(Provider<SortZonesViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort_zones);
        zonesView = findViewById(R.id.sort_zones_list);
        viewModel = new ViewModelProvider(this, ViewModelExtrasFactoryKt.viewModelExtrasFactory(viewModelProvider::get))
                .get(SortZonesViewModel.class);
        viewModel.getZones().observe(this, this::render);
    }

    private void render(List<GroupItems.GroupItem> zones) {
        // Rows are discarded and inflated again on each emission, so every button's captured index
        // matches the list it was drawn from.
        zonesView.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < zones.size(); i++) {
            // An effectively final copy of the index for the lambdas; for example, the third row's
            // up button calls move(2, -1).
            int index = i;
            View view = inflater.inflate(R.layout.item_sort_zone, zonesView, false);
            ((TextView) view.requireViewById(R.id.sort_zone_title)).setText(zones.get(i).getTitle());
            view.requireViewById(R.id.sort_zone_up).setOnClickListener(v -> viewModel.move(index, -1));
            view.requireViewById(R.id.sort_zone_down).setOnClickListener(v -> viewModel.move(index, 1));
            zonesView.addView(view);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(Context context) {
            context.startActivity(new Intent(context, SortZonesActivity.class));
        }
    }
}
