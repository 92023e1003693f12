package base;

import android.widget.LinearLayout;

import app.base.Navigator2;

/**
 * The base of the order tab's fragments: app.ui.base.BaseFragment with the main screens' navigator
 * (set by the screen's injector) and the container that holds the tab's status panel.
 */
public abstract class BaseFragment extends app.ui.base.BaseFragment {
    private Navigator2 navigator;

    public Navigator2 getNavigator() {
        return navigator;
    }

    public void setNavigator(Navigator2 navigator) {
        this.navigator = navigator;
    }

    public abstract LinearLayout getStatusPanelContainer();
}
