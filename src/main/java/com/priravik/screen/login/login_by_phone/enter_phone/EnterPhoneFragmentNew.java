package com.priravik.screen.login.login_by_phone.enter_phone;

import app.ui.base.BaseFragment;

import com.priravik.driver.R;

/**
 * The phone login screen of the login graph (FragmentRoutes lists it): it shows its form
 * (res/layout/fragment_enter_phone.xml). The ways on from it are EnterPhoneActions'.
 */
public final class EnterPhoneFragmentNew extends BaseFragment {
    public EnterPhoneFragmentNew() {
        super(R.layout.fragment_enter_phone);
    }
}
