package com.quararo.login;

import android.os.Bundle;

import app.base.BaseActivity;

import com.priravik.driver.R;

/**
 * The launcher: it hosts the login graph (res/xml/login_graph.xml), which starts on the
 * splash (SplashFragment); the splash goes on to the login, or to MainActivity for a signed-in
 * driver.
 */
public final class StartActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isFinishing()) {
            setContentLayoutWithWidget(R.layout.activity_start, false);
        }
    }
}
