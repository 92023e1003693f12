package com.quararo.deeplink;

import android.os.Bundle;

import app.base.BaseActivity;
import app.session.LogoutHolder;
import platform.ApplicationHolder;

/**
 * The screen of the logout deep link (ActivityRoutes lists it): it signs the driver out (LogoutHolder)
 * and starts the app again from its launcher, which finds no session and shows the login.
 */
public final class LogoutDeeplinkHandler extends BaseActivity {
    private LogoutHolder logoutHolder;

    /** Set by the route's injector (app.deeplink.LogoutDeeplinkHandlerInjector) before onCreate. */
    public void setLogoutHolder(LogoutHolder logoutHolder) {
        this.logoutHolder = logoutHolder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logoutHolder.logout();
        ((ApplicationHolder) applicationHolderProvider.get()).restartApp(this, true);
        finish();
    }
}
