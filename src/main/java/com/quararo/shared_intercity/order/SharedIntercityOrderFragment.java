package com.quararo.shared_intercity.order;

import analytics.Analytics;

import app.ui.base.BaseFragment;

import events.AppEvent;

/**
 * A fragment that FragmentRoutes lists, in its plainest working form: it holds the members that the
 * program's callers use. The screen's own content comes with its job.
 */
public final class SharedIntercityOrderFragment extends BaseFragment {
    private Analytics analyticsApi;
    private AppEvent appEvent;
    private ItemDetails.ViewModelFactory viewModelFactory;

    public final void setAnalyticsApi(Analytics analyticsApi) {
        this.analyticsApi = analyticsApi;
    }

    public final void setAppEvent(AppEvent appEvent) {
        this.appEvent = appEvent;
    }

    public final void setViewModelFactory(ItemDetails.ViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }
}
