package com.quararo.commission.calculator;

import app.ui.base.BaseFragment;

import routing.FeedbackNavigation;

/**
 * A fragment that FragmentRoutes lists, in its plainest working form: it holds the members that the
 * program's callers use. The screen's own content comes with its job.
 */
public final class CommissionInfoFragment extends BaseFragment {
    private FeedbackNavigation navigator;
    private CommissionInfoViewModel.Factory viewModelFactory;

    public final void setNavigator(FeedbackNavigation navigator) {
        this.navigator = navigator;
    }

    public final void setViewModelFactory(CommissionInfoViewModel.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }
}
