package com.priravik.screen.login.login_by_callsign;

import app.ui.base.BaseFragment;

import com.priravik.driver.R;

/**
 * The callsign login screen of the login graph (FragmentRoutes lists it): it shows its form
 * (res/layout/fragment_enter_callsign.xml).
 */
public final class EnterCallsignFragment extends BaseFragment {
    public EnterCallsignFragment() {
        super(R.layout.fragment_enter_callsign);
    }
}
