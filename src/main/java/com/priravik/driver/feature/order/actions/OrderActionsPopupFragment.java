package com.priravik.driver.feature.order.actions;

import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseBottomSheetFragment;

/**
 * A bottom sheet that FragmentRoutes lists, in its plainest working form: it holds the members that
 * the program's callers use. The screen's own content comes with its job.
 */
public final class OrderActionsPopupFragment extends BaseBottomSheetFragment {
    private Yl.a_2 viewModelProvider;

    public final void setViewModelProvider(Yl.a_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static final void show(FragmentManager manager) {
        Companion.show(manager);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager manager) {
            new OrderActionsPopupFragment().show(manager, "order_actions_popup");
        }
    }
}
