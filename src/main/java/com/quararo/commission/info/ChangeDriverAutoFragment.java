package com.quararo.commission.info;

import app.ui.base.BaseFragment;

/**
 * A fragment that FragmentRoutes lists, in its plainest working form: it holds the members that the
 * program's callers use. The screen's own content comes with its job.
 */
public final class ChangeDriverAutoFragment extends BaseFragment {
    private Yl.a_2 viewModelProvider;

    public final void G2(Yl.a_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }
}
