package com.quararo.login.splash;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.priravik.driver.R;

/**
 * Where the splash goes in the login graph (res/xml/login_graph.xml): the phone login, or
 * the callsign login with the flags that the callsign screen reads (the same arguments as
 * EnterPhoneActions' way to it).
 */
public final class SplashDirections {
    private SplashDirections() {
    }

    public static NavDirections navigateDefault() {
        return new ActionOnlyNavDirections(R.id.action_splash_to_enter_phone);
    }

    public static NavDirections navigateWithFlag(boolean loginByPhoneEnabled, boolean isFirstScreen) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_splash_to_enter_callsign;
            }

            @Override
            public Bundle getArguments() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_first_screen", isFirstScreen);
                bundle.putBoolean("login_by_phone_enabled", loginByPhoneEnabled);
                return bundle;
            }
        };
    }
}
